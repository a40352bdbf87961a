/*
 * Holds one source file's index fields in ArchiveWriter until the index is written.
 */
package io.moderne.serialization.v3;

final class ObjectEntry {
    String sourcePath;
    String objectKey;
    int rootTag;
    int[] typesInUse;
    int[] usedMethods;
    int[] variables;
    int bodyUncompressedSize;
    int bodyCompressedSize;
}
