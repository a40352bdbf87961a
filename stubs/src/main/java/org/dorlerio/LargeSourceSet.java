// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import org.jspecify.annotations.Nullable;

import java.util.Collection;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * A set of source files too large to hold in memory at once, changed by a recipe run cycle by
 * cycle.
 */
public interface LargeSourceSet {
    default void setRecipe(List<Recipe> recipeStack) {
    }

    default void beforeCycle(boolean definitelyLastCycle) {
    }

    LargeSourceSet generate(@Nullable Collection<? extends SourceFile> ls);

    LargeSourceSet edit(UnaryOperator<SourceFile> map);

    default void afterCycle(boolean lastCycle) {
    }

    Changeset getChangeset();

    int getSourceFileCount();
}
