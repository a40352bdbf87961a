// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

public interface TypedTree extends J {
    /**
     * The node's type: a {@link JavaType} for expressions and type names, null where the node holds none.
     * Generic because J nodes such as modifiers and case labels name their own kind of type here.
     */
    default <T> T getType() {
        return null;
    }
}
