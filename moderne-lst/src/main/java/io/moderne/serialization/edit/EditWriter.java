/*
 * Accepts each edit with its resulting source file and reports the after-count; finish() ends
 * writing, and the default hooks do nothing.
 */
package io.moderne.serialization.edit;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

public interface EditWriter {
    void add(Edit edit, @Nullable SourceFile after);

    /**
     * The classpath hint is dropped by default and only the edit and after file are passed on.
     */
    default void add(Edit edit, @Nullable SourceFile after, @Nullable Object classpathHint) {
        add(edit, after);
    }

    int afterCount();

    default void onFragmentBoundary() {
    }

    default void setSourceSet(int sourceSetIndex) {
    }

    void finish();
}
