/*
 * Builds a two-entry type table in memory and indexes it with PreconditionResolver.TypeIndex. It
 * then checks how PreconditionResolver.matches judges UsesType, UsesMethod, And and Or filters
 * against file headers that list type slots.
 */
package io.moderne.serialization;

import io.moderne.organizations.RepositoryId;
import io.moderne.serialization.PreconditionFilter.And;
import io.moderne.serialization.PreconditionFilter.Or;
import io.moderne.serialization.PreconditionFilter.UsesMethod;
import io.moderne.serialization.PreconditionFilter.UsesType;
import io.moderne.serialization.v3.tree.FileHeader;
import io.moderne.serialization.v3.type.TypeTableCoord;
import io.moderne.serialization.v3.type.TypeTableReader;
import io.moderne.serialization.v3.type.TypeTableWriter;
import org.dorlerio.java.tree.JavaType;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;

class PreconditionResolverTest {

    @Test
    void filtersByTheTypesAFileHeaderLists() {
        TypeTableWriter writer = new TypeTableWriter(new TypeTableCoord.Local(new RepositoryId("local", "repo", null), "main"));
        // Only List's slot is kept; Map is in the table but no header below lists it.
        int list = writer.add(JavaType.ShallowClass.build("java.util.List"));
        writer.add(JavaType.ShallowClass.build("java.util.Map"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        writer.writeTo(bytes);
        PreconditionResolver.TypeIndex types = PreconditionResolver.TypeIndex.from(new TypeTableReader(bytes.toByteArray()));

        // A.java lists only the List slot, a.yml lists no slots, and B.java has UNKNOWN_ROOT_TAG.
        FileHeader usesList = new FileHeader("A.java", 700, new int[]{list}, 10);
        FileHeader yaml = new FileHeader("a.yml", 1040, new int[0], 10);
        FileHeader oldHeader = new FileHeader("B.java", FileHeader.UNKNOWN_ROOT_TAG, new int[0], 10);
        UsesType listType = new UsesType("java.util.List", false);
        UsesType mapType = new UsesType("java.util.Map", false);

        assertThat(PreconditionResolver.matches(listType, usesList, types)).isTrue();
        // A package wildcard matches because java.util.List falls under java.util.*.
        assertThat(PreconditionResolver.matches(new UsesType("java.util.*", false), usesList, types)).isTrue();
        assertThat(PreconditionResolver.matches(mapType, usesList, types)).isFalse();
        assertThat(PreconditionResolver.matches(listType, yaml, types)).isFalse();
        // A header with an unknown root tag matches even Map, which it does not list, so it is
        // never filtered out.
        assertThat(PreconditionResolver.matches(mapType, oldHeader, types)).isTrue();
        // And needs every part, and Map is not among A.java's types.
        assertThat(PreconditionResolver.matches(new And(List.of(listType, mapType)), usesList, types)).isFalse();
        // The type part alone is false for a.yml, as the earlier check shows, so the UsesMethod
        // part must be what matches.
        assertThat(PreconditionResolver.matches(new Or(List.of(mapType, new UsesMethod("java.util.Map put(..)"))), yaml, types)).isTrue();
    }
}
