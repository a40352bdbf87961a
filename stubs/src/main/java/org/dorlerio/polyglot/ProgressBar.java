// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.polyglot;

import org.jspecify.annotations.Nullable;

public interface ProgressBar extends AutoCloseable {
    void intermediateResult(@Nullable String message);

    void setExtraMessage(String extraMessage);

    void setMax(int max);

    ProgressBar step();

    void finish(String message);

    @Override
    void close();
}
