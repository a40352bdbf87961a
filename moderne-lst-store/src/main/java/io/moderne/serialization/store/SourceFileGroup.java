/*
 * Immutable holder pairing a source file with its group name and partition index, cached by
 * V2LstStore and handed out by StoreIterator.
 */
package io.moderne.serialization.store;

import lombok.Value;
import lombok.experimental.Accessors;

import org.dorlerio.SourceFile;

@Value
@Accessors(fluent = true)
final class SourceFileGroup {
    String group;
    int lstIndex;
    SourceFile sourceFile;

    @Override
    public String toString() {
        return "V2LstStore.SourceFileGroup(group=" + group + ", lstIndex=" + lstIndex + ", sourceFile=" + sourceFile + ")";
    }
}
