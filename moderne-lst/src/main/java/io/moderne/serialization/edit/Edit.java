package io.moderne.serialization.edit;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.function.UnaryOperator;

import lombok.Value;
import lombok.With;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Recipe;
import org.dorlerio.SourceFile;

/**
 * A textual, binary, etc., edit.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
@SuppressWarnings("unused")
public abstract class Edit {

    // Parent link — transient, set during iteration in EditIterator.
    // Enables getAfter() to resolve afterIndex to a source file of the same page.
    public transient EditPage page;

    /**
     * Must be explicitly included for compatibility with polymorphic deserialization
     * when the @JsonTypeInfo annotation is defined on a superclass or interface
     */
    @JsonProperty("@c")
    public String getJacksonPolymorphicTypeTag() {
        // The tag is the runtime class name, as JsonTypeInfo.Id.CLASS expects, so renaming or
        // moving a subclass changes the serialized form.
        return getClass().getName();
    }

    public abstract <E extends Edit> E withAfterIndex(Integer afterIndex);

    // Returns null for Generated edits, which have no before path
    public abstract @Nullable String getBeforePath();

    // Returns the file path identifying this edit.
    // Update and Delete use beforePath, Generated uses afterPath.
    public abstract String getIdentifyingPath();

    // Returns the full source file after this edit, resolved from the parent page.
    // Null for Delete edits which have no after content.
    public abstract @Nullable SourceFile getAfter();

    /**
     * Update reports its stored flag through its Lombok getter; Delete and Generated always return
     * false.
     */
    public abstract boolean isInvisible();

    /**
     * -1 means no LST index; Update and Delete override this through the Lombok getter for
     * lstIndex.
     */
    public int getLstIndex() {
        return -1;
    }

    /**
     * @return The LST group ID, or null.
     */
    @SuppressWarnings("lombok")
    @Nullable
    public String getLstGroup() {
        // Update and Delete override this through the Lombok getter for lstGroup; Generated always
        // returns null.
        return null;
    }

    // Returns this edit unchanged; Delete applies the mapper to its recipes that made changes.
    public Edit withMappedRecipesThatMadeChanges(UnaryOperator<Collection<List<Recipe>>> recipesThatMadeChangesMapper) {
        return this;
    }

    @Value
    public static class Update extends Edit {
        UUID beforeId;
        String beforePath;
        String afterPath;
        @With
        Integer afterIndex;
        @Nullable
        String lstGroup;
        int lstIndex;
        boolean invisible;

        @Override
        public String getIdentifyingPath() { return beforePath; }

        @Override
        @JsonIgnore
        public SourceFile getAfter() {
            // page must be set first, as EditIterator does, or this throws NullPointerException;
            // afterIndex is a position in the page's after list.
            return page.getAfter().get(afterIndex);
        }
    }

    @Value
    @With
    public static class Delete extends Edit {
        UUID beforeId;
        String beforePath;
        @Nullable
        String lstGroup;
        int lstIndex;

        Collection<List<Recipe>> recipesThatMadeChanges;

        @Override
        public Edit withMappedRecipesThatMadeChanges(UnaryOperator<Collection<List<Recipe>>> mapper) {
            // The class-level @With supplies withRecipesThatMadeChanges, so this returns a Delete
            // holding the mapped collection.
            return withRecipesThatMadeChanges(mapper.apply(getRecipesThatMadeChanges()));
        }

        @Override
        public Delete withAfterIndex(Integer afterIndex) {
            // A Delete has no after content, so the index is ignored and the same instance is
            // returned.
            return this;
        }

        @Override
        public String getIdentifyingPath() { return beforePath; }

        @Override
        @JsonIgnore
        public @Nullable SourceFile getAfter() {
            return null;
        }

        @Override
        public boolean isInvisible() { return false; }
    }

    @Value
    public static class Generated extends Edit {
        String afterPath;
        @With
        Integer afterIndex;

        @Override
        @JsonIgnore
        public SourceFile getAfter() {
            // As in Update, page must be set and afterIndex must be a valid position in the page's
            // after list.
            return page.getAfter().get(afterIndex);
        }

        @Override
        public @Nullable String getBeforePath() { return null; }

        @Override
        public String getIdentifyingPath() { return afterPath; }

        @Override
        public boolean isInvisible() { return false; }
    }
}
