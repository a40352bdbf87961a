package io.moderne.serialization.v3;

import org.dorlerio.maven.tree.MavenResolutionResult;

/**
 * Writes a Maven resolution result by its schema. Its parent and modules are markers of their
 * own, so they are written as marker-table indexes and the cycles between them end there.
 */
final class MavenMarkerWriter {
    private MavenMarkerWriter() {
    }

    static void write(DataSink out, MavenResolutionResult result, SchemaMap schemaMap, MarkerTable markerTable) {
        new SchemaWalker(schemaMap, markerTable, Defaults.SETTINGS).walk(out, result, schemaMap.serializerFor(result.getClass()));
    }
}
