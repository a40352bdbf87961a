package io.moderne.maven;

import org.dorlerio.ExecutionContext;
import org.dorlerio.Recipe;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.text.PlainText;

/**
 * The recipe that the tests put in a jar and add to the plugin: "hello" becomes "howdy".
 */
public class HowdyRecipe extends Recipe {
    @Override
    public String getDisplayName() {
        return "Say howdy";
    }

    @Override
    public TreeVisitor<?, ExecutionContext> getVisitor() {
        return new TreeVisitor<Tree, ExecutionContext>() {
            @Override
            public Tree preVisit(Tree tree, ExecutionContext ctx) {
                return tree instanceof PlainText t && t.getText().contains("hello") ? t.withText(t.getText().replace("hello", "howdy")) : tree;
            }
        };
    }
}
