package io.moderne.serialization.v3;

/** The padded wrappers a resolved field can hold. */
public enum PaddingKind {
    RIGHT_PADDED, LEFT_PADDED, CONTAINER
}
