// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
public abstract class Recipe {
    public String getName() {
        return getClass().getName();
    }

    public abstract String getDisplayName();

    public String getDescription() {
        return "";
    }

    /**
     * The visitor that makes this recipe's changes to each source file; by default one that changes nothing.
     */
    public TreeVisitor<?, ExecutionContext> getVisitor() {
        return new TreeVisitor<Tree, ExecutionContext>() {
        };
    }
}
