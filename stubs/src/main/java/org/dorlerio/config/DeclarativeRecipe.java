// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.config;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.dorlerio.Recipe;

import java.util.ArrayList;
import java.util.List;

/**
 * A recipe made in configuration of other recipes, named in {@code recipeList}.
 */
@Getter
@RequiredArgsConstructor
public class DeclarativeRecipe extends Recipe {
    private final String name;
    private final String displayName;
    private final String description;
    private final List<String> recipeNames;
    private final List<Recipe> recipeList = new ArrayList<>();
}
