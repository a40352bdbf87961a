/*
 * Passes every source file through two visitors in a fixed order, then adds one shared
 * BuildMetadata marker to each result, built from the LstMetadata given at construction. Both
 * passes go through FileListMapper and use the same error message. The marker is created once per
 * call, so every file in the returned list carries the same instance with the same id.
 */
package io.moderne.serialization.passes;

import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.util.FileListMapper;
import io.moderne.serialization.v2.process.RemoveMavenResolutionResultManagedReferencesVisitor;
import io.moderne.serialization.v2.process.ReplaceBackReferencesWithCyclesMavenResolutionResultVisitor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.BuildMetadata;

@RequiredArgsConstructor
public final class SourceFilePostprocessor {
    private final LstMetadata metadataSource;

    public final List<SourceFile> postprocess(List<SourceFile> sourceFiles) {
        ReplaceBackReferencesWithCyclesMavenResolutionResultVisitor fpv = new ReplaceBackReferencesWithCyclesMavenResolutionResultVisitor();
        RemoveMavenResolutionResultManagedReferencesVisitor spv = new RemoveMavenResolutionResultManagedReferencesVisitor();
        List<SourceFile> firstPass = FileListMapper.map("Unable to postprocess", sourceFiles, sf -> {
            Tree f = sf;
            // fpv runs before spv on each file. Both visitor instances are created once per call
            // and reused for every file in the list.
            f = fpv.visit(f, 0);
            f = spv.visit(f, 0);
            return (SourceFile) f;
        });

        // Add a BuildMetadata marker to each source file
        SourceFilePostprocessor self = this;
        Map<String, String> contextMap = new HashMap<>();
        // createdAt is recorded only when a serializer version is present. With a null version,
        // the marker carries an empty context map even if a creation time exists.
        if (self.metadataSource.getSerializerVersion() != null) {
            contextMap.put("serializerVersion", self.metadataSource.getSerializerVersion());
            if (self.metadataSource.getCreatedAt() != null) {
                contextMap.put("createdAt", self.metadataSource.getCreatedAt().toString());
            }
        }
        // A single random id is drawn per call to postprocess. It is not drawn per file.
        BuildMetadata newMetadata = new BuildMetadata(Tree.randomId(), contextMap);
        return FileListMapper.map("Unable to postprocess", firstPass, sf ->
                sf.withMarkers(sf.getMarkers().add(newMetadata)));
    }
}
