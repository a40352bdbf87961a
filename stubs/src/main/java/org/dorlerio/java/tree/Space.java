// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Value;
import lombok.With;
import org.jspecify.annotations.Nullable;

import java.util.Collections;
import java.util.List;

@Value
@With
public class Space {
    public static final Space EMPTY = new Space("", Collections.emptyList());
    public static final Space SINGLE_SPACE = new Space(" ", Collections.emptyList());

    String whitespace;
    List<Comment> comments;

    @JsonCreator
    public static Space build(@Nullable String whitespace, @Nullable List<Comment> comments) {
        if ((comments == null || comments.isEmpty()) && (whitespace == null || whitespace.isEmpty())) {
            return EMPTY;
        }
        return new Space(whitespace == null ? "" : whitespace, comments == null ? Collections.emptyList() : comments);
    }

    @JsonIgnore
    public boolean isEmpty() {
        return whitespace.isEmpty() && comments.isEmpty();
    }
}
