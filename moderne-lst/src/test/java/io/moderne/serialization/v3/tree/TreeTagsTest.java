/*
 * Checks the TreeTags registry: how many classes it can load, and the tag of a nested node class,
 * which must be known, while a class outside the registry makes tagFor throw
 * IllegalArgumentException.
 */
package io.moderne.serialization.v3.tree;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class TreeTagsTest {

    @Test
    void everyRegisteredNameLoads() {
        assertThat(TreeTags.tagsAssignableTo(Object.class).cardinality()).isEqualTo(1062);
    }

    @Test
    void tagForNestedClass() throws Exception {
        Class<?> ifClass = Class.forName("org.dorlerio.java.tree.J$If");
        assertThat(TreeTags.tagFor(ifClass)).isEqualTo(729);
        assertThat(TreeTags.isKnownTag(729)).isTrue();
        assertThatThrownBy(() -> TreeTags.tagFor(String.class)).isInstanceOf(IllegalArgumentException.class);
    }
}
