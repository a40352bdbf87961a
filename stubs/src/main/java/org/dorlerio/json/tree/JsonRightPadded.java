// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.json.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@Value
@With
public class JsonRightPadded<T> {
    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
    T element;
    Space after;
    Markers markers;

    public static <T> @Nullable JsonRightPadded<T> wrap(@Nullable JsonRightPadded<T> before, @Nullable T element) {
        if (element == null) {
            return null;
        }
        return before == null ? new JsonRightPadded<>(element, Space.EMPTY, Markers.EMPTY) : before.withElement(element);
    }

    public static <T> @Nullable List<T> elements(@Nullable List<JsonRightPadded<T>> padded) {
        if (padded == null) {
            return null;
        }
        List<T> elements = new ArrayList<>(padded.size());
        for (JsonRightPadded<T> p : padded) {
            elements.add(p.getElement());
        }
        return elements;
    }

    public static <T> @Nullable List<JsonRightPadded<T>> wrapAll(@Nullable List<JsonRightPadded<T>> before, @Nullable List<T> elements) {
        if (elements == null) {
            return null;
        }
        List<JsonRightPadded<T>> padded = new ArrayList<>(elements.size());
        for (int i = 0; i < elements.size(); i++) {
            padded.add(wrap(before != null && i < before.size() ? before.get(i) : null, elements.get(i)));
        }
        return padded;
    }
}
