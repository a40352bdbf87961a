/*
 * A Jackson module that registers a serializer and a deserializer for RecipesThatMadeChanges. Both
 * sides use one shape: an object with id as a UUID string and recipes as an array of stacks. Each
 * stack is an array of three-string arrays that hold a recipe's name, display name and description
 * in that order. Reading builds a ShrinkwrapRecipe from each such triple.
 */
package io.moderne.serialization.v3.marker;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import io.moderne.serialization.ShrinkwrapRecipe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.dorlerio.Recipe;
import org.dorlerio.marker.RecipesThatMadeChanges;

/**
 * Writes the recipes of a {@link RecipesThatMadeChanges} marker as their name, display name and
 * description only, and reads them back as {@link ShrinkwrapRecipe}s, so a marker table never
 * holds a recipe's own state.
 */
final class RecipesThatMadeChangesSlimModule extends SimpleModule {

    RecipesThatMadeChangesSlimModule() {
        super("RecipesThatMadeChangesSlim");
        addSerializer(RecipesThatMadeChanges.class, new StdSerializer<>(RecipesThatMadeChanges.class) {
            @Override
            public void serialize(RecipesThatMadeChanges m, JsonGenerator g, SerializerProvider p) throws IOException {
                g.writeStartObject();
                writeFields(m, g);
                g.writeEndObject();
            }

            @Override
            public void serializeWithType(RecipesThatMadeChanges m, JsonGenerator g, SerializerProvider p,
                                          TypeSerializer typeSer) throws IOException {
                // With polymorphic typing the type serializer writes the type id and opens the
                // object, since START_OBJECT is given as the payload shape. writeFields then adds
                // the same fields serialize would, and writeTypeSuffix closes the object.
                WritableTypeId typeId = typeSer.writeTypePrefix(g, typeSer.typeId(m, JsonToken.START_OBJECT));
                writeFields(m, g);
                typeSer.writeTypeSuffix(g, typeId);
            }

            // Both write paths share this method, so the typed and the untyped forms hold
            // identical fields.
            private void writeFields(RecipesThatMadeChanges m, JsonGenerator g) throws IOException {
                g.writeStringField("id", m.getId().toString());
                g.writeArrayFieldStart("recipes");
                for (List<Recipe> stack : m.getRecipes()) {
                    g.writeStartArray();
                    for (Recipe r : stack) {
                        // Example: one stack that holds one recipe writes recipes as [[[name,
                        // displayName, description]]].
                        g.writeStartArray();
                        g.writeString(r.getName());
                        g.writeString(r.getDisplayName());
                        g.writeString(r.getDescription());
                        g.writeEndArray();
                    }
                    g.writeEndArray();
                }
                g.writeEndArray();
            }
        });
        addDeserializer(RecipesThatMadeChanges.class, new StdDeserializer<>(RecipesThatMadeChanges.class) {
            @Override
            public RecipesThatMadeChanges deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                // The whole value is read as a tree first, so the order of the fields in the input
                // does not matter.
                JsonNode node = ctxt.readTree(p);
                List<List<Recipe>> recipes = new ArrayList<>();
                // path() gives a missing node for an absent key, and a missing node iterates as
                // empty, so no recipes field means no stacks; a missing triple entry reads as an
                // empty string through asText.
                for (JsonNode stack : node.path("recipes")) {
                    List<Recipe> s = new ArrayList<>();
                    for (JsonNode r : stack) {
                        s.add(new ShrinkwrapRecipe(r.path(0).asText(), r.path(1).asText(), r.path(2).asText()));
                    }
                    recipes.add(s);
                }
                // A missing or malformed id makes UUID.fromString throw IllegalArgumentException.
                return new RecipesThatMadeChanges(UUID.fromString(node.path("id").asText()), recipes);
            }
        });
    }
}
