package io.moderne.serialization.edit;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.dorlerio.SourceFile;

/**
 * Edits refer to after by position, so the order of after must match each afterIndex.
 */
@Getter
@RequiredArgsConstructor
public final class EditPage {
    /**
     * All edits in this page file.
     */
    private final List<Edit> edits;

    /**
     * After source files, referenced by each edit's after index.
     */
    private final List<SourceFile> after;
}
