// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.config;

import org.dorlerio.Recipe;
import org.dorlerio.style.NamedStyles;

import java.util.Collection;

public interface ResourceLoader {
    Collection<Recipe> listRecipes();

    Collection<NamedStyles> listStyles();
}
