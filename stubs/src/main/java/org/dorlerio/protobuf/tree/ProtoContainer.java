// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.protobuf.tree;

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
public class ProtoContainer<T> {
    Space before;
    List<ProtoRightPadded<T>> elements;
    Markers markers;
    final transient Padding padding = new Padding();

    @JsonCreator
    public static <T> ProtoContainer<T> build(Space before, List<ProtoRightPadded<T>> elements, Markers markers) {
        return new ProtoContainer<>(before, elements, markers);
    }

    public List<T> getElements() {
        return ProtoRightPadded.elements(elements);
    }

    public static <T> @Nullable ProtoContainer<T> wrap(@Nullable ProtoContainer<T> before, @Nullable List<T> elements) {
        if (elements == null) {
            return null;
        }
        return new ProtoContainer<>(before == null ? Space.EMPTY : before.before, ProtoRightPadded.wrapAll(before == null ? null : before.elements, elements),
                before == null ? Markers.EMPTY : before.markers);
    }

    public class Padding {
        public List<ProtoRightPadded<T>> getElements() {
            return elements;
        }
    }
}
