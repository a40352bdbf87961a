// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import lombok.AllArgsConstructor;
import lombok.Getter;
import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.util.List;

@Getter
@AllArgsConstructor
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class JContainer<T> {
    Space before;
    List<JRightPadded<T>> elements;
    Markers markers;
    final transient Padding padding = new Padding();

    @JsonCreator
    public static <T> JContainer<T> build(Space before, List<JRightPadded<T>> elements, Markers markers) {
        return new JContainer<>(before, elements, markers);
    }

    public List<T> getElements() {
        return JRightPadded.elements(elements);
    }

    public static <T> @Nullable JContainer<T> wrap(@Nullable JContainer<T> before, @Nullable List<T> elements) {
        if (elements == null) {
            return null;
        }
        return new JContainer<>(before == null ? Space.EMPTY : before.before, JRightPadded.wrapAll(before == null ? null : before.elements, elements),
                before == null ? Markers.EMPTY : before.markers);
    }

    public class Padding {
        public List<JRightPadded<T>> getElements() {
            return elements;
        }
    }
}
