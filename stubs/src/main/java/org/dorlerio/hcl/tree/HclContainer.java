// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.hcl.tree;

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
public class HclContainer<T> {
    Space before;
    List<HclRightPadded<T>> elements;
    Markers markers;
    final transient Padding padding = new Padding();

    @JsonCreator
    public static <T> HclContainer<T> build(Space before, List<HclRightPadded<T>> elements, Markers markers) {
        return new HclContainer<>(before, elements, markers);
    }

    public List<T> getElements() {
        return HclRightPadded.elements(elements);
    }

    public static <T> @Nullable HclContainer<T> wrap(@Nullable HclContainer<T> before, @Nullable List<T> elements) {
        if (elements == null) {
            return null;
        }
        return new HclContainer<>(before == null ? Space.EMPTY : before.before, HclRightPadded.wrapAll(before == null ? null : before.elements, elements),
                before == null ? Markers.EMPTY : before.markers);
    }

    public class Padding {
        public List<HclRightPadded<T>> getElements() {
            return elements;
        }
    }
}
