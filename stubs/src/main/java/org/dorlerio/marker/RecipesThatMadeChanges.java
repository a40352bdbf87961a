// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;
import org.dorlerio.Recipe;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * The recipe stacks (outermost recipe first) that changed the file it is on.
 */
@Value
@With
public class RecipesThatMadeChanges implements Marker {
    UUID id;
    Collection<List<Recipe>> recipes;
}
