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
}
