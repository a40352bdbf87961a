/*
 * Prepares source files for serialization through a fixed series of passes, each finishing over
 * the whole list before the next begins. When back reference substitution is required, a preparer
 * runs first and numbering of types with back reference substitution runs last. Between them,
 * Maven resolution results are isolated per batch, poms in XML documents are deduplicated and
 * managed references are removed. When a type cache is supplied, Java types are sorted and then
 * deduplicated against it, so every file is deduplicated before any type gets a number.
 */
package io.moderne.serialization.backref;

import io.moderne.serialization.JavaTypeVariants;
import io.moderne.serialization.LstFormatVersion;
import io.moderne.serialization.util.FileListMapper;
import io.moderne.serialization.v2.process.IsolateMavenResolutionResultInSourceFileBatch;
import io.moderne.serialization.v2.process.JavaTypeDeduplicationVisitor;
import io.moderne.serialization.v2.process.JavaTypeSorter;
import io.moderne.serialization.v2.process.RemoveMavenResolutionResultManagedReferencesVisitor;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.java.tree.J;
import org.dorlerio.maven.tree.MavenResolutionResult;
import org.dorlerio.xml.tree.Xml;

@RequiredArgsConstructor
public final class LstPreprocessor {
    /**
     * Null skips both the sorting and the deduplication passes.
     */
    private final @Nullable JavaTypeVariants typeCache;
    private final LstFormatVersion formatVersion;

    public final List<SourceFile> preprocess(List<SourceFile> files) {
        if (formatVersion.requiresBackReferenceSubstitution()) {
            BackReferencePreparer backReferencePreparer = new BackReferencePreparer();
            files = FileListMapper.map("Unable to preprocess", files, sourceFile ->
                    (SourceFile) backReferencePreparer.visitNonNull(sourceFile, 0));
        }

        IsolateMavenResolutionResultInSourceFileBatch preprocessingVisitor = new IsolateMavenResolutionResultInSourceFileBatch();
        files = FileListMapper.map("Unable to preprocess", files, sourceFile ->
                (SourceFile) preprocessingVisitor.visitNonNull(sourceFile, 0));

        // Only an XML document carrying a MavenResolutionResult changes: computeByType swaps that
        // marker for a copy whose pom is deduplicated, and other files come back as they were.
        files = FileListMapper.map("Unable to preprocess", files, sf -> {
            if (sf instanceof Xml.Document) {
                Optional<MavenResolutionResult> mavenResult = sf.getMarkers().findFirst(MavenResolutionResult.class);
                if (mavenResult.isPresent()) {
                    return (SourceFile) sf.withMarkers(sf.getMarkers().computeByType(
                            mavenResult.get(),
                            (original, mrr) -> mrr.withPom(mrr.getPom().deduplicate())
                    ));
                }
            }

            return sf;
        });

        RemoveMavenResolutionResultManagedReferencesVisitor markerVisitor = new RemoveMavenResolutionResultManagedReferencesVisitor();
        files = FileListMapper.map("Unable to preprocess", files, sourceFile ->
                (SourceFile) sourceFile.withMarkers(markerVisitor.visitMarkers(sourceFile.getMarkers(), 0)));

        if (typeCache != null) {
            JavaTypeSorter typeVariantsPreparer = new JavaTypeSorter();
            files = FileListMapper.map("Unable to preprocess", files, sourceFile -> {
                if (sourceFile instanceof J) {
                    sourceFile = (SourceFile) typeVariantsPreparer.visit(sourceFile, 0);
                } else {
                    sourceFile = (SourceFile) sourceFile.withMarkers(typeVariantsPreparer.visitMarkers(sourceFile.getMarkers(), 0));
                }

                return sourceFile;
            });

            // Groovy files use a separate JavaTypeVariants created for this call, shared among
            // them but kept apart from typeCache.
            JavaTypeDeduplicationVisitor typeVariantVisitor = new JavaTypeDeduplicationVisitor(typeCache);
            JavaTypeDeduplicationVisitor trashVariantVisitor = new JavaTypeDeduplicationVisitor(new JavaTypeVariants());
            files = FileListMapper.map("Unable to preprocess", files, sourceFile -> {
                // The G check comes first, so a file matching both G and J goes to the separate
                // variants rather than typeCache.
                if (sourceFile instanceof G) {
                    sourceFile = (SourceFile) trashVariantVisitor.visit(sourceFile, 0);
                } else if (sourceFile instanceof J) {
                    sourceFile = (SourceFile) typeVariantVisitor.visit(sourceFile, 0);
                } else {
                    // Non-Java files get a new visitor each, still backed by typeCache, and only
                    // their markers are visited.
                    sourceFile = (SourceFile) sourceFile.withMarkers(new JavaTypeDeduplicationVisitor(typeCache).visitMarkers(sourceFile.getMarkers(), 0));
                }

                return sourceFile;
            });
        }

        if (formatVersion.requiresBackReferenceSubstitution()) {
            // One substitutor spans the whole list, so its counter and back references cross
            // files: a type numbered while visiting the first file becomes a back reference when
            // it appears again in the second.
            BackReferenceSubstitutor backReferenceSubstitutor = new BackReferenceSubstitutor();
            files = FileListMapper.map("Unable to preprocess", files, sourceFile -> {
                try {
                    if (sourceFile instanceof J) {
                        sourceFile = (SourceFile) backReferenceSubstitutor.visit(sourceFile, 0);
                    } else {
                        sourceFile = (SourceFile) sourceFile.withMarkers(backReferenceSubstitutor.visitMarkers(sourceFile.getMarkers(), 0));
                    }
                } catch (Throwable e) {
                    // Any Throwable, errors included, is rethrown with the failing file's source
                    // path attached.
                    throw new RuntimeException("Problem serializing " + sourceFile.getSourcePath(), e);
                }

                return sourceFile;
            });
        }

        return files;
    }
}
