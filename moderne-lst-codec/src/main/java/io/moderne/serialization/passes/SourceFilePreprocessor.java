/*
 * Prepares source files in up to three passes over the list. The first runs an isolation visitor
 * on each file. The second deduplicates the pom inside an XML document's MavenResolutionResult
 * marker. The third, only when a JavaTypeVariants cache is supplied, sorts types and then
 * deduplicates them against that cache. createPreprocessingOperator builds the third pass and
 * stores its sorter and two deduplicators in fields. All three share one identity map of marker
 * rewrites, so a marker instance seen in several files is rewritten once. Each call to
 * createPreprocessingOperator replaces those fields and starts a fresh rewrite map, while the type
 * cache persists.
 */
package io.moderne.serialization.passes;

import io.moderne.serialization.JavaTypeVariants;
import io.moderne.serialization.v2.process.IsolateMavenResolutionResultInSourceFileBatch;
import io.moderne.serialization.v2.process.JavaTypeDeduplicationVisitor;
import io.moderne.serialization.v2.process.JavaTypeSorter;
import io.moderne.serialization.LstFormatVersion;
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
public final class SourceFilePreprocessor {
    /**
     * Null disables type sorting and deduplication entirely: preprocess skips the third pass and
     * the operator is the identity.
     */
    private final @Nullable JavaTypeVariants typeCache;
    private final LstFormatVersion lstFormatVersion;

    /**
     * Set only by createPreprocessingOperator. These stay null until it has been called with a
     * non-null typeCache.
     */
    private @Nullable JavaTypeSorter typeCleaner;
    private @Nullable JavaTypeDeduplicationVisitor javaDeduplicator;
    private @Nullable JavaTypeDeduplicationVisitor groovyDeduplicator;

    public final List<SourceFile> preprocess(List<SourceFile> sources) {
        IsolateMavenResolutionResultInSourceFileBatch pv = new IsolateMavenResolutionResultInSourceFileBatch();
        sources = FileListMapper.map("Unable to preprocess", sources, sf ->
                (SourceFile) pv.visitNonNull(sf, 0));
        sources = FileListMapper.map("Unable to preprocess", sources, sf -> {
            SourceFile pom = sf;
            Optional<MavenResolutionResult> maybeMRR;
            // Only XML documents that carry a MavenResolutionResult marker are changed. The
            // assignment inside the condition runs only after the instanceof test passes. The
            // marker's pom is replaced by its deduplicated form.
            if (pom instanceof Xml.Document && (maybeMRR = pom.getMarkers().findFirst(MavenResolutionResult.class)).isPresent()) {
                pom = pom.withMarkers(
                        pom.getMarkers().computeByType(maybeMRR.get(), (mrr1, mrr2) ->
                                mrr2.withPom(mrr2.getPom().deduplicate())));
            }
            return pom;
        });
        // The operator is rebuilt on every call to preprocess. Type-level caches and marker
        // rewrites therefore start empty per batch, while typeCache is shared across batches.
        if (typeCache != null) {
            sources = FileListMapper.map("Unable to preprocess", sources, createPreprocessingOperator());
        }

        return sources;
    }

    public final UnaryOperator<SourceFile> createPreprocessingOperator() {
        // Without a cache the fields are left untouched and every file passes through unchanged.
        if (typeCache == null) {
            return UnaryOperator.identity();
        }

        typeCleaner = new JavaTypeSorter();
        // Keys are matched by reference, so only the very same marker instance reuses an earlier
        // rewrite.
        Map<Marker, Marker> markerRewrites = new IdentityHashMap<>();
        javaDeduplicator = new JavaTypeDeduplicationVisitor(this.typeCache, markerRewrites);
        groovyDeduplicator = new JavaTypeDeduplicationVisitor(this.typeCache, markerRewrites);

        return source -> {
            SourceFile sf = source;
            try {
                if (sf instanceof J) {
                    // On the first pass, clean up the tree.

                    sf = (SourceFile) typeCleaner.visit(sf, 0);
                } else {
                    // For other files only the markers are cleaned.

                    sf = sf.withMarkers(typeCleaner.visitMarkers(sf.getMarkers(), 0));
                }

                // G is tested before J, so a file matching both goes to the Groovy deduplicator
                // rather than the Java one.
                if (sf instanceof G) {
                    // Groovy files use their own deduplicator, sharing the marker rewrites.

                    return (SourceFile) groovyDeduplicator.visit(sf, 0);
                } else if (sf instanceof J) {
                    // On the second pass, deduplicate the tree with a global type cache.

                    return (SourceFile) javaDeduplicator.visit(sf, 0);
                } else {
                    // Other files only get their markers deduplicated.

                    JavaTypeDeduplicationVisitor dv = new JavaTypeDeduplicationVisitor(this.typeCache, markerRewrites);
                    // A new visitor is built per non-Java file, but it shares typeCache and
                    // markerRewrites. Its marker results therefore join the same pool the tree
                    // deduplicators use.
                    sf = sf.withMarkers(dv.visitMarkers(sf.getMarkers(), 0));
                }

                return sf;
            } catch (Throwable t) {
                // Any Throwable, errors included, is wrapped. sf may already be the sorted
                // replacement here, so the path and class reported are those of the file at the
                // point of failure.
                String message = "Unable to preprocess " + sf.getSourcePath() +
                        " (source file type is " + sf.getClass().getSimpleName() + ")";
                throw new IllegalStateException(message, t);
            }
        };
    }

}
