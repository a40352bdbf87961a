package io.moderne.serialization.v3;

/**
 * The bytes of one decompressed body block, handed to lazy nodes and lists so that they can read
 * their subtree when first used.
 */
@FunctionalInterface
public interface BlockSource {
    byte[] getBytes();
}
