/*
 * Names the four kinds of result file, each tied to the file-name prefix that tells them apart.
 * The factories pick the error or edit variant from a flag. generated() maps a plain kind to its
 * generated counterpart and leaves generated kinds unchanged.
 */
package io.moderne.serialization.edit;

import java.util.Arrays;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum EditType {
    GENERATE_EDIT("generated-edits-"),
    GENERATE_ERROR("generated-errors-"),
    EDIT("edits-"),
    ERROR("errors-");


    public static EditType generate(boolean isError) {
        return isError ? GENERATE_ERROR : GENERATE_EDIT;
    }

    public static EditType edit(boolean isError) {
        return isError ? ERROR : EDIT;
    }

    @Getter
    final String prefix;

    public static Stream<String> prefixes() {
        return Arrays.stream(values()).map(EditType::getPrefix);
    }

    public EditType generated() {
        switch (this) {
            case EDIT:
                return GENERATE_EDIT;
            case ERROR:
                return GENERATE_ERROR;
            default:
                return this;
        }
    }
}
