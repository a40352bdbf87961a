package io.moderne.serialization;

import java.nio.file.Path;

/**
 * Names a project or source set by its path relative to the scope that opens it.
 */
public record SourceSetId(Path relativePath) {
}
