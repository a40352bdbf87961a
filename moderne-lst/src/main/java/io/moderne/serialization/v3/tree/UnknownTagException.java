package io.moderne.serialization.v3.tree;

/**
 * Thrown when a tree tag read off the wire is not recognized.
 */
public final class UnknownTagException extends RuntimeException {

    /**
     * The raw tag is kept so callers need not parse it back out of the message.
     */
    private final int tag;

    public UnknownTagException(int tag) {
        super("Unknown tree tag: " + tag);
        this.tag = tag;
    }

    public int tag() {
        return tag;
    }
}
