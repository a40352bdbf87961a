/*
 * Replaces the recipes held in a source file's RecipesThatMadeChanges marker with light recipes
 * that keep only the name, display name and description. The SourceFile overload finds the marker,
 * rewraps each recipe stack through shrinkwrapRecipesThatMadeChanges and puts the new marker in
 * place of the old one; a file without the marker comes back unchanged. The cache maps each
 * original recipe to its wrapped form, so a recipe that appears in many stacks or files becomes
 * one instance for callers sharing the cache.
 */
package io.moderne.serialization;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import org.dorlerio.Recipe;
import org.dorlerio.SourceFile;
import org.dorlerio.marker.RecipesThatMadeChanges;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stands for a recipe in stored results by its name, display name and description only, so that
 * the recipe's own state is neither kept in memory nor written.
 */
@Getter
@EqualsAndHashCode(callSuper = false)
public class ShrinkwrapRecipe extends Recipe {
    /**
     * Only these three fields decide equality, because the generated equals leaves out the
     * superclass.
     */
    private final String name;
    private final String displayName;
    private final String description;

    public ShrinkwrapRecipe(String name, String displayName, String description) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
    }

    /**
     * A recipe that is already wrapped is returned as is, so wrapping twice changes nothing; any
     * other recipe is looked up in the cache by its own equals and hashCode.
     */
    public static ShrinkwrapRecipe shrinkwrap(Recipe recipe, Map<Recipe, ShrinkwrapRecipe> cache) {
        return recipe instanceof ShrinkwrapRecipe s ? s : cache.computeIfAbsent(recipe,
                r -> new ShrinkwrapRecipe(r.getName(), r.getDisplayName(), r.getDescription()));
    }

    public static Collection<List<Recipe>> shrinkwrapRecipesThatMadeChanges(Collection<List<Recipe>> recipes,
                                                                            Map<Recipe, ShrinkwrapRecipe> cache) {
        // Each stack keeps its order and length; only its elements are swapped for wrapped ones.
        List<List<Recipe>> wrapped = new ArrayList<>(recipes.size());
        for (List<Recipe> stack : recipes) {
            List<Recipe> s = new ArrayList<>(stack.size());
            for (Recipe recipe : stack) {
                s.add(shrinkwrap(recipe, cache));
            }
            wrapped.add(s);
        }
        return wrapped;
    }

    public static SourceFile shrinkwrap(SourceFile sourceFile, Map<Recipe, ShrinkwrapRecipe> cache) {
        // computeByType with (old, n) -> n replaces the existing marker instead of adding a second
        // one beside it.
        return sourceFile.getMarkers().findFirst(RecipesThatMadeChanges.class)
                .map(m -> sourceFile.withMarkers(sourceFile.getMarkers().computeByType(
                        m.withRecipes(shrinkwrapRecipesThatMadeChanges(m.getRecipes(), cache)), (old, n) -> n)))
                .orElse(sourceFile);
    }
}
