/*
 * A stream Collector that passes source files on in fixed-size lists while the stream is still
 * running: the accumulator flushes each full list, the finisher flushes whatever remains, and the
 * combiner throws if a stream tries to merge partial results.
 */
package io.moderne.serialization.v2;

import org.dorlerio.SourceFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

/**
 * Hands the streamed source files to {@code onBatch} in lists of {@code batchSize}, the last list
 * holding the rest (possibly none). Sequential streams only.
 */
public class BatchCollector implements Collector<SourceFile, List<SourceFile>, Void> {
    private final int batchSize;
    private final Consumer<List<SourceFile>> onBatch;

    public BatchCollector(int batchSize, Consumer<List<SourceFile>> onBatch) {
        this.batchSize = batchSize;
        this.onBatch = onBatch;
    }

    @Override
    public Supplier<List<SourceFile>> supplier() {
        return ArrayList::new;
    }

    @Override
    public BiConsumer<List<SourceFile>, SourceFile> accumulator() {
        return (batch, sourceFile) -> {
            batch.add(sourceFile);
            // With batchSize 3 and 7 files, onBatch gets lists of 3 and 3 from here and then 1
            // from the finisher; a batchSize of 0 or less flushes after every file.
            if (batch.size() >= batchSize) {
                // A copy goes out because the working list is cleared and refilled right after.
                onBatch.accept(new ArrayList<>(batch));
                batch.clear();
            }
        };
    }

    @Override
    public BinaryOperator<List<SourceFile>> combiner() {
        return (a, b) -> {
            throw new UnsupportedOperationException("parallel streams are not supported");
        };
    }

    @Override
    public Function<List<SourceFile>, Void> finisher() {
        return batch -> {
            // The remainder goes out as the working list itself, and it is empty when the count
            // divides evenly, e.g. 6 files in batches of 3.
            onBatch.accept(batch);
            return null;
        };
    }

    @Override
    public Set<Characteristics> characteristics() {
        // Without IDENTITY_FINISH the stream has to call the finisher, so the last partial list is
        // delivered.
        return Collections.emptySet();
    }
}
