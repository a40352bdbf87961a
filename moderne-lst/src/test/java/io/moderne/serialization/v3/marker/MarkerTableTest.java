/*
 * Checks that marker tables round-trip through MarkerTableCodec. A writer linked to ancestor
 * tables returns negative references for markers those tables already hold, even when a marker
 * sits inside a container. The read table then resolves those references through the chain. Each
 * table is encoded to bytes and decoded again by the private read helper.
 */
package io.moderne.serialization.v3.marker;

import io.moderne.serialization.ShrinkwrapRecipe;
import io.moderne.serialization.v3.BinaryOutput;
import org.dorlerio.Recipe;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.RecipesThatMadeChanges;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

class MarkerTableTest {

    /**
     * A minimal marker whose record equality lets resolved markers be compared with the originals.
     */
    record Note(UUID id, String text) implements Marker {
        @Override
        public UUID getId() {
            return id;
        }

        @Override
        public Marker withId(UUID id) {
            return new Note(id, text);
        }
    }

    /**
     * A container marker, so that a marker held only inside another marker can be looked up.
     */
    record Box(UUID id, List<Marker> inner) implements Marker {
        @Override
        public UUID getId() {
            return id;
        }

        @Override
        public Marker withId(UUID id) {
            return new Box(id, inner);
        }
    }

    /**
     * Markers an ancestor table already holds, on their own or nested in a container marker, are
     * written as references and resolve through the chain; the others are stored in the table.
     */
    @Test
    void ancestorMarkersAreReferencedAndResolvedThroughTheChain() {
        Note shared = new Note(UUID.randomUUID(), "shared");
        Note nested = new Note(UUID.randomUUID(), "nested");
        Box box = new Box(UUID.randomUUID(), List.of(nested));
        // A null chain makes this a table with no ancestors.
        MarkerTableWriter ancestorWriter = new MarkerTableWriter(null);
        ancestorWriter.add(shared);
        ancestorWriter.add(box);
        MarkerTableReader ancestor = read(ancestorWriter);

        MarkerTableWriter writer = new MarkerTableWriter(new SourceSetMarkers(new SourceSetMarkers.Entry[]{
                new SourceSetMarkers.Entry("ancestor", ancestor)}));
        Note own = new Note(UUID.randomUUID(), "own");
        // Traced: shared, held by the ancestor, gives -2; own is new and takes local slot 0;
        // nested, held only inside the ancestor's box, gives -3; adding shared again gives -2
        // again.
        assertThat(List.of(writer.add(shared), writer.add(own), writer.add(nested), writer.add(shared)))
                .containsExactly(-2, 0, -3, -2);
        // A marker held nowhere gives -1.
        assertThat(writer.indexOf(new Note(UUID.randomUUID(), "never added"))).isEqualTo(-1);

        MarkerTableReader local = read(writer);
        // Links the local table into a chain ahead of the ancestor before its references are
        // resolved.
        new SourceSetMarkers(new SourceSetMarkers.Entry[]{
                new SourceSetMarkers.Entry("local", local), new SourceSetMarkers.Entry("ancestor", ancestor)});
        // Non-negative indexes are local slots, while negative ones resolve to the ancestor's
        // markers, equal to the records added earlier.
        assertThat(local.resolve(0)).isEqualTo(own);
        assertThat(local.resolve(-2)).isEqualTo(shared);
        assertThat(local.resolve(-3)).isEqualTo(nested);
    }

    @Test
    void recipesThatMadeChangesKeepOnlyTheRecipesNames() {
        RecipesThatMadeChanges changes = new RecipesThatMadeChanges(UUID.randomUUID(),
                List.of(List.of(new ShrinkwrapRecipe("org.example.Outer", "Outer", "Runs inner"),
                        new ShrinkwrapRecipe("org.example.Inner", "Inner", "Changes"))));
        MarkerTableWriter writer = new MarkerTableWriter(null);
        writer.add(changes);
        // The only marker added sits at slot 0.
        RecipesThatMadeChanges read = (RecipesThatMadeChanges) read(writer).resolve(0);
        // One stack of two recipes, outer then inner, each keeping its name, display name and
        // description.
        assertThat(read.getRecipes()).singleElement().satisfies(stack -> assertThat(stack)
                .extracting(Recipe::getName, Recipe::getDisplayName, Recipe::getDescription)
                .containsExactly(tuple("org.example.Outer", "Outer", "Runs inner"), tuple("org.example.Inner", "Inner", "Changes")));
    }

    /**
     * Encodes the writer into a byte buffer and builds a reader over those bytes, the same path a
     * stored table takes.
     */
    private static MarkerTableReader read(MarkerTableWriter writer) {
        BinaryOutput out = new BinaryOutput();
        MarkerTableCodec.write(out, writer);
        return new MarkerTableReader(out.toByteArray());
    }
}
