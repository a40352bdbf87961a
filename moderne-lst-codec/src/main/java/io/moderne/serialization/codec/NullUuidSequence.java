package io.moderne.serialization.codec;

/**
 * The next placeholder handed out for a UUID written as null; shared by the UUID reader and writer.
 */
final class NullUuidSequence {
    long next;
}
