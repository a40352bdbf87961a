// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.polyglot;

import org.jspecify.annotations.Nullable;

public class NoopProgressBar implements ProgressBar {
    @Override
    public void intermediateResult(@Nullable String message) {
    }

    @Override
    public void setExtraMessage(String extraMessage) {
    }

    @Override
    public void setMax(int max) {
    }

    @Override
    public ProgressBar step() {
        return this;
    }

    @Override
    public void finish(String message) {
    }

    @Override
    public void close() {
    }
}
