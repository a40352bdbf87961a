// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import org.dorlerio.marker.Markers;

import java.util.UUID;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public interface Tree {
    UUID getId();

    Tree withId(UUID id);

    Markers getMarkers();

    Tree withMarkers(Markers markers);

    default String print() {
        return print(new Cursor(null, Cursor.ROOT_VALUE));
    }

    default String print(Cursor cursor) {
        PrintOutputCapture<Integer> out = new PrintOutputCapture<>(0);
        TreePrinter.print(this, out);
        return out.getOut();
    }

    default <P> String print(TreeVisitor<?, PrintOutputCapture<P>> printer) {
        PrintOutputCapture<P> out = new PrintOutputCapture<>(null);
        printer.visit(this, out);
        return out.getOut();
    }

    default String printTrimmed() {
        return print().trim();
    }

    default String printTrimmed(Cursor cursor) {
        return print(cursor).trim();
    }

    default <P> String printTrimmed(TreeVisitor<?, PrintOutputCapture<P>> printer) {
        return print(printer).trim();
    }

    default boolean isScope(Tree tree) {
        return tree != null && getId().equals(tree.getId());
    }

    static UUID randomId() {
        return UUID.randomUUID();
    }
}
