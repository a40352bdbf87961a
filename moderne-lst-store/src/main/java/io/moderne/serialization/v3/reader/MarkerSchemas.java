package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.SchemaMap;

import java.util.List;

import org.dorlerio.maven.tree.MavenResolutionResult;

/**
 * Schemas of the markers every archive may carry that have no built-in tag: the Maven resolution
 * result, whose fields the schema walker writes.
 */
public final class MarkerSchemas {
    private MarkerSchemas() {
    }

    public static List<SchemaMap.Schema> build() {
        return List.of(new SchemaMap().serializerFor(MavenResolutionResult.class));
    }
}
