/*
 * Prepares source files for serialization. process runs three list-wide passes in order:
 * MavenResolutionResult markers are isolated per batch, the POM of each Maven XML document is
 * deduplicated within that file, and, when a type cache was supplied, Java types are sorted and
 * deduplicated against that cache. javaTypeDeduplicator builds a fresh sorter and deduplication
 * visitors and stores them in fields, so resetDeduplicationCaches clears the state of the most
 * recently built set. sortTypes is a separate entry point that process does not call.
 */
package io.moderne.serialization.v2.process;

import io.moderne.serialization.JavaTypeVariants;
import io.moderne.serialization.util.FileListMapper;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.UnaryOperator;

import lombok.RequiredArgsConstructor;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.java.tree.J;
import org.dorlerio.marker.Marker;
import org.dorlerio.maven.tree.MavenResolutionResult;
import org.dorlerio.xml.tree.Xml;

@RequiredArgsConstructor
public class TreeSerializerPreprocessor {

    /**
     * When null, sorting and deduplication against the cache are skipped entirely.
     */
    private final @Nullable JavaTypeVariants typeCache;
    /**
     * These three stay null until javaTypeDeduplicator first runs.
     */
    private @Nullable JavaTypeSorter typeSorter;
    private @Nullable JavaTypeDeduplicationVisitor javaDeduplicationVisitor;
    private @Nullable JavaTypeDeduplicationVisitor groovyDeduplicationVisitor;

    public List<SourceFile> process(List<SourceFile> sources) {
        List<SourceFile> processed = sources;

        processed = isolateMavenFromOtherBatches(processed);

        processed = deduplicateMavenPom(processed);

        processed = deduplicateJavaTypes(processed);

        return processed;
    }

    @SuppressWarnings("unchecked")
    private List<SourceFile> isolateMavenFromOtherBatches(List<SourceFile> sources) {
        IsolateMavenResolutionResultInSourceFileBatch isolateMavenTypes = new IsolateMavenResolutionResultInSourceFileBatch();
        return FileListMapper.map("Unable to preprocess", sources, origSourceFile -> {
            return (SourceFile) isolateMavenTypes.visitNonNull(origSourceFile, 0);
        });
    }

    public List<SourceFile> deduplicateMavenPom(List<SourceFile> sources) {
        return FileListMapper.map("Unable to preprocess", sources, origSourceFile -> {
            SourceFile sourceFile = origSourceFile;

            if (sourceFile instanceof Xml.Document) {
                // Only the first MavenResolutionResult marker on the document is deduplicated.
                Optional<MavenResolutionResult> mavenModel = sourceFile.getMarkers().findFirst(MavenResolutionResult.class);
                if (mavenModel.isPresent()) {
                    //Per source file deduplication.
                    sourceFile = sourceFile.withMarkers(sourceFile.getMarkers()
                            .computeByType(mavenModel.get(),
                                    (ident, acc) -> acc.withPom(acc.getPom().deduplicate())));
                }
            }
            return sourceFile;
        });
    }

    public List<SourceFile> sortTypes(List<SourceFile> sources) {
        // A single sorter is used for the whole list, so what it has already seen carries over
        // from file to file.
        JavaTypeSorter typeSorter = new JavaTypeSorter();
        return FileListMapper.map("Unable to preprocess", sources, origSourceFile -> {
            SourceFile sourceFile = origSourceFile;
            if (sourceFile instanceof J) {
                sourceFile = (SourceFile) typeSorter.visit(sourceFile, 0);
            } else {
                // Files that are not Java trees have only their markers sorted.
                sourceFile = sourceFile.withMarkers(typeSorter.visitMarkers(sourceFile.getMarkers(), 0));
            }
            return sourceFile;
        });
    }

    public List<SourceFile> deduplicateJavaTypes(List<SourceFile> sources) {
        if (typeCache == null) {
            return sources;
        }

        // javaTypeDeduplicator is called once here, so one set of visitors serves the whole list.
        return FileListMapper.map("Unable to preprocess", sources, javaTypeDeduplicator());
    }

    public UnaryOperator<SourceFile> javaTypeDeduplicator() {
        if (typeCache == null) {
            return UnaryOperator.identity();
        }

        typeSorter = new JavaTypeSorter();
        // Shared by both visitors and by the per-file marker visitors below, so a marker instance
        // rewritten for one file is reused for every other file that carries it.
        Map<Marker, Marker> markerRewrites = new IdentityHashMap<>();
        javaDeduplicationVisitor = new JavaTypeDeduplicationVisitor(typeCache, markerRewrites);
        groovyDeduplicationVisitor = new JavaTypeDeduplicationVisitor(typeCache, markerRewrites);

        return (SourceFile origSourceFile) -> {
            SourceFile sourceFile = origSourceFile;
            try {
                if (sourceFile instanceof J) {
                    sourceFile = (SourceFile) typeSorter.visit(sourceFile, 0);
                } else {
                    sourceFile = sourceFile.withMarkers(typeSorter.visitMarkers(sourceFile.getMarkers(), 0));
                }

                // Groovy is checked first, so a tree that is both G and J goes to the Groovy
                // visitor.
                if (sourceFile instanceof G) {
                    return (SourceFile) groovyDeduplicationVisitor.visit(sourceFile, 0);
                } else if (sourceFile instanceof J) {
                    return (SourceFile) javaDeduplicationVisitor.visit(sourceFile, 0);
                }
                // Files that are neither Groovy nor Java get a fresh visitor that handles only
                // their markers, but it still shares markerRewrites.
                return sourceFile.withMarkers(new JavaTypeDeduplicationVisitor(typeCache, markerRewrites)
                        .visitMarkers(sourceFile.getMarkers(), 0));
            } catch (Throwable t) {
                // Any failure is rethrown with the file's path and class name attached.
                throw new IllegalStateException("Unable to preprocess " + sourceFile.getSourcePath() +
                        " (source file type is " + sourceFile.getClass().getSimpleName() + ")", t);
            }
        };
    }

    /**
     * Clears only the visitors that have already been built; any still null are skipped.
     */
    public void resetDeduplicationCaches() {
        if (typeSorter != null) {
            typeSorter.seenObjects.clear();
        }
        if (javaDeduplicationVisitor != null) {
            javaDeduplicationVisitor.resetCaches();
        }
        if (groovyDeduplicationVisitor != null) {
            groovyDeduplicationVisitor.resetCaches();
        }
    }
}
