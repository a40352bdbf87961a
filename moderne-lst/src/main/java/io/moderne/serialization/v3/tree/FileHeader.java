package io.moderne.serialization.v3.tree;

/**
 * Metadata prefix for an RPC v3 data frame identifying the file being transferred.
 *
 * @param sourcePath the file's source path.
 */
public record FileHeader(
    String sourcePath,
    /// Root tree tag, or {@link #UNKNOWN_ROOT_TAG} when the root is not
    /// advertised.
    int rootTag,
    /// Type table indices that this file references.
    int[] typesInUse,
    /// Decoded byte length of this file's frame, before compression.
    int uncompressedLen
) {

    /**
     * Negative, so it can never equal a tag written by writeNode, which puts tags on the wire as
     * unsigned varints.
     */
    public static final int UNKNOWN_ROOT_TAG = -1;
}
