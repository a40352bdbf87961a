/*
 * Finishes a deserialized list of source files in two passes. First, Maven resolution results have
 * their back references resolved into cycles and their managed reference numbers removed. Then
 * every file receives a BuildMetadata marker. A single instance of each visitor serves the whole
 * list, so references can cross file boundaries.
 */
package io.moderne.serialization.v2.process;

import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.util.FileListMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.BuildMetadata;
import org.dorlerio.maven.MavenVisitor;

@RequiredArgsConstructor
public class TreeDeserializerPostprocessor {

    private final LstMetadata lstMetadata;

    public List<SourceFile> process(List<SourceFile> sourceFiles) {
        sourceFiles = replaceMavenBackReferencesWithCycles(sourceFiles);
        sourceFiles = addBuildMetadata(sourceFiles);
        return sourceFiles;
    }

    private List<SourceFile> replaceMavenBackReferencesWithCycles(List<SourceFile> sourceFiles) {
        MavenVisitor<Integer> mavenReplaceVisitor = new ReplaceBackReferencesWithCyclesMavenResolutionResultVisitor();
        MavenVisitor<Integer> removeMavenManagedRefs = new RemoveMavenResolutionResultManagedReferencesVisitor();
        // Within each file replacement runs before removal, because replacement still needs the
        // managed reference numbers.
        return FileListMapper.map("Unable to postprocess", sourceFiles, (SourceFile sourceFile) -> {
            return (SourceFile) removeMavenManagedRefs.visit(mavenReplaceVisitor.visit(sourceFile, 0), 0);
        });
    }

    private List<SourceFile> addBuildMetadata(List<SourceFile> sourceFiles) {
        Map<String, String> metadataMap = new HashMap<>();
        if (lstMetadata.getSerializerVersion() != null) {
            // createdAt is recorded only when a serializer version is also present.
            metadataMap.put("serializerVersion", lstMetadata.getSerializerVersion());
            if (lstMetadata.getCreatedAt() != null) {
                metadataMap.put("createdAt", lstMetadata.getCreatedAt().toString());
            }
        }
        // One marker instance with one random id is shared by every file in the list.
        BuildMetadata buildMetadata = new BuildMetadata(Tree.randomId(), metadataMap);
        return FileListMapper.map("Unable to postprocess", sourceFiles, (SourceFile sourceFile) -> {
            return (SourceFile) sourceFile.withMarkers(sourceFile.getMarkers().add(buildMetadata));
        });
    }
}
