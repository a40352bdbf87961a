package io.moderne.serialization.v3.type;

/**
 * Thrown when a type table is truncated or otherwise malformed.
 */
public class CorruptTypeTableException extends RuntimeException {
    /**
     * Unchecked, so it passes through resolution code. ChainResolver absorbs it per reader in
     * findByFqn lookups.
     */
    public CorruptTypeTableException(String message, Throwable cause) {
        super(message, cause);
    }

    public CorruptTypeTableException(String message) {
        super(message);
    }
}
