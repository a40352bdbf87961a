// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public interface SourceFile extends Tree {
    Path getSourcePath();

    SourceFile withSourcePath(Path sourcePath);

    @Override
    SourceFile withMarkers(Markers markers);

    default @Nullable Charset getCharset() {
        return null;
    }

    default boolean isCharsetBomMarked() {
        return false;
    }

    default @Nullable Checksum getChecksum() {
        return null;
    }

    default @Nullable FileAttributes getFileAttributes() {
        return null;
    }

    default String printAll() {
        return printAll(new PrintOutputCapture<>(0));
    }

    default <P> String printAll(PrintOutputCapture<P> out) {
        TreePrinter.print(this, out);
        return out.getOut();
    }

    /**
     * Counts the nodes of this file that {@code countNode} accepts.
     */
    default long getWeight(Predicate<Object> countNode) {
        AtomicLong n = new AtomicLong();
        new TreeVisitor<Tree, Integer>() {
            @Override
            public Tree preVisit(Tree tree, Integer p) {
                if (countNode.test(tree)) {
                    n.incrementAndGet();
                }
                return tree;
            }
        }.visit(this, 0);
        return n.get();
    }
}
