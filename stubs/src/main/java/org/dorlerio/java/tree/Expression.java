// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import java.util.Collections;
import java.util.List;

public interface Expression extends TypedTree {
    default Expression unwrap() {
        return this;
    }

    default List<J> getSideEffects() {
        return Collections.emptyList();
    }
}
