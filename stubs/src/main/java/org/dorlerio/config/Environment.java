// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.config;

import lombok.RequiredArgsConstructor;
import org.dorlerio.Recipe;
import org.dorlerio.style.NamedStyles;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;

/**
 * The recipes and styles at hand: recipes from the classpath's {@code META-INF/services/org.dorlerio.Recipe}
 * entries, and recipes and styles from configuration files.
 */
@RequiredArgsConstructor
public class Environment {
    private final List<Recipe> recipes;
    private final List<NamedStyles> styles;

    public static Builder builder(Properties properties) {
        return new Builder(properties);
    }

    public List<Recipe> listRecipes() {
        return recipes;
    }

    /**
     * The recipes named, in the order named.
     */
    public List<Recipe> activateRecipes(Collection<String> names) {
        List<Recipe> active = new ArrayList<>();
        for (String name : names) {
            active.add(recipes.stream().filter(r -> r.getName().equals(name)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Recipe not found: " + name)));
        }
        return active;
    }

    public List<NamedStyles> activateStyles(Collection<String> names) {
        return styles.stream().filter(s -> names.contains(s.getName())).toList();
    }

    @RequiredArgsConstructor
    public static class Builder {
        private final Properties properties;
        private final List<ResourceLoader> loaders = new ArrayList<>();

        public Builder scanRuntimeClasspath() {
            List<Recipe> found = new ArrayList<>();
            ServiceLoader.load(Recipe.class, Thread.currentThread().getContextClassLoader()).forEach(found::add);
            return load(new ResourceLoader() {
                public Collection<Recipe> listRecipes() {
                    return found;
                }

                public Collection<NamedStyles> listStyles() {
                    return List.of();
                }
            });
        }

        public Builder scanUserHome() {
            Path config = Paths.get(System.getProperty("user.home"), ".dorlerio", "dorlerio.yml");
            if (Files.exists(config)) {
                try (InputStream is = Files.newInputStream(config)) {
                    load(new YamlResourceLoader(is, config.toUri(), properties));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return this;
        }

        public Builder load(ResourceLoader loader) {
            loaders.add(loader);
            return this;
        }

        public Environment build() {
            Map<String, Recipe> byName = new LinkedHashMap<>();
            List<NamedStyles> styles = new ArrayList<>();
            for (ResourceLoader loader : loaders) {
                loader.listRecipes().forEach(r -> byName.put(r.getName(), r));
                styles.addAll(loader.listStyles());
            }
            for (Recipe r : byName.values()) {
                if (r instanceof DeclarativeRecipe d) {
                    for (String name : d.getRecipeNames()) {
                        Recipe sub = byName.get(name);
                        if (sub == null) {
                            throw new IllegalArgumentException("Recipe " + d.getName() + " lists an unknown recipe: " + name);
                        }
                        d.getRecipeList().add(sub);
                    }
                }
            }
            return new Environment(new ArrayList<>(byName.values()), styles);
        }
    }
}
