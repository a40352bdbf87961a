/*
 * Restores deserialized source files in up to three passes over the whole list. When the format
 * version requires back reference substitution, one DeserializationVisitor walks Java trees fully
 * and only the markers of other files, and its managed references are removed once all files are
 * mapped. Every file then has Maven resolution result back references resolved and managed
 * references removed. Last, each file gets the same BuildMetadata marker, which holds the
 * serializer version when one is known.
 */
package io.moderne.serialization.backref;

import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.util.FileListMapper;
import io.moderne.serialization.v2.process.RemoveMavenResolutionResultManagedReferencesVisitor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.marker.BuildMetadata;

@RequiredArgsConstructor
public final class LstPostprocessor {
    private final LstMetadata metadata;

    static {
        // Being in a static initializer, the bootstrap is created once, when the class is first
        // initialized, before any postprocess call.
        new PostprocessorBootstrap();
    }

    public final List<SourceFile> postprocess(List<SourceFile> files) {
        if (metadata.getFormatVersion().requiresBackReferenceSubstitution()) {
            // A single visitor serves the whole list, so types it records while visiting earlier
            // files stay available when later files are visited.
            DeserializationVisitor visitor = new DeserializationVisitor();
            files = FileListMapper.map("Unable to postprocess", files, sourceFile -> {
                if (sourceFile instanceof J) {
                    sourceFile = (SourceFile) visitor.visit(sourceFile, 0);
                } else {
                    sourceFile = (SourceFile) sourceFile.withMarkers(visitor.visitMarkers(sourceFile.getMarkers(), 0));
                }

                return sourceFile;
            });
            visitor.removeAllManagedReferences();
        }

        // One resolver instance spans all files, so a Maven result registered from an earlier file
        // can satisfy a back reference met in a later one.
        MavenBackReferenceResolver mavenBackReferenceResolver = new MavenBackReferenceResolver();
        RemoveMavenResolutionResultManagedReferencesVisitor sourceFileVisitor = new RemoveMavenResolutionResultManagedReferencesVisitor();
        files = FileListMapper.map("Unable to postprocess", files, sourceFile -> {
            // The resolver keys results by their managed reference, so it runs before the removal
            // visitor within each file.
            Tree resolved = mavenBackReferenceResolver.visit(sourceFile, 0);
            return (SourceFile) sourceFileVisitor.visit(resolved, 0);
        });

        Map<String, String> metadataMap = new HashMap<String, String>();
        if (metadata.getSerializerVersion() != null) {
            metadataMap.put("serializerVersion", metadata.getSerializerVersion());
        }
        // A single marker with one random id is shared by every file; with no serializer version
        // its map is simply empty.
        final BuildMetadata buildMetadata = new BuildMetadata(Tree.randomId(), metadataMap);
        files = FileListMapper.map("Unable to postprocess", files, sourceFile ->
                (SourceFile) sourceFile.withMarkers(sourceFile.getMarkers().add(buildMetadata)));

        return files;
    }
}
