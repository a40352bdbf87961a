// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.config;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;
import org.dorlerio.Recipe;
import org.dorlerio.Tree;
import org.dorlerio.style.NamedStyles;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Reads the YAML documents of a configuration file: {@code type: .../recipe} documents become
 * {@link DeclarativeRecipe}s, {@code type: .../style} documents named styles. {@code ${key}}
 * takes the value of the property {@code key}.
 */
public class YamlResourceLoader implements ResourceLoader {
    private final List<Recipe> recipes = new ArrayList<>();
    private final List<NamedStyles> styles = new ArrayList<>();

    public YamlResourceLoader(InputStream yaml, URI source, Properties properties) {
        try {
            String text = new String(yaml.readAllBytes(), StandardCharsets.UTF_8);
            for (String key : properties.stringPropertyNames()) {
                text = text.replace("${" + key + "}", properties.getProperty(key));
            }
            MappingIterator<JsonNode> docs = new YAMLMapper().readerFor(JsonNode.class).readValues(text);
            while (docs.hasNext()) {
                JsonNode doc = docs.next();
                String type = doc.path("type").asText(), name = doc.path("name").asText();
                String displayName = doc.path("displayName").asText(name), description = doc.path("description").asText("");
                if (type.endsWith("/recipe")) {
                    List<String> names = new ArrayList<>();
                    for (JsonNode r : doc.path("recipeList")) {
                        names.add(r.isTextual() ? r.asText() : r.fieldNames().next());
                    }
                    recipes.add(new DeclarativeRecipe(name, displayName, description, names));
                } else if (type.endsWith("/style")) {
                    styles.add(new NamedStyles(Tree.randomId(), name, displayName, description, Set.of(), List.of()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Unable to read " + source, e);
        }
    }

    @Override
    public Collection<Recipe> listRecipes() {
        return recipes;
    }

    @Override
    public Collection<NamedStyles> listStyles() {
        return styles;
    }
}
