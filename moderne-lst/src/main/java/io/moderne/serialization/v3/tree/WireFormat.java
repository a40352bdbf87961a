package io.moderne.serialization.v3.tree;

/**
 * Shared byte-level constants of the v3 tree wire format.
 */
final class WireFormat {

    /**
     * Holds constants only, so it is never instantiated.
     */
    private WireFormat() {
    }

    /**
     * 4-byte magic value identifying a v3 wire stream: ASCII {@code "V3TR"},
     * written big-endian.
     */
    static final int MAGIC = 0x56335452;

    /**
     * Format version currently written and read. Bump when the layout
     * changes.
     */
    static final int FORMAT_VERSION = 2;

    /**
     * Tag used for the root when the root kind is not statically known.
     */
    static final int UNKNOWN_ROOT_TAG = -1;

    // ---- Leaf wire-type values ----

    static final int WIRE_VARINT = 0;
    /**
     * Changing an existing wire-type value changes the layout, so it calls for a FORMAT_VERSION
     * bump.
     */
    static final int WIRE_FIXED16 = 1;
    /**
     * Length-delimited: a length prefix followed by exactly that many bytes.
     */
    static final int WIRE_LENGTH_DELIMITED = 2;

    // ---- Comment entry kinds ----

    /**
     * Comment whose body is its text.
     */
    static final int COMMENT_TEXT = 0;

    /**
     * Comment whose body is a tree.
     */
    static final int COMMENT_TREE = 1;

    /**
     * Comment whose body is looked up by name.
     */
    static final int COMMENT_NAMED = 2;

    // ---- Kinds of value held by a padded element ----

    /**
     * Value is a tree.
     */
    static final int PADDED_TREE = 0;

    /**
     * Value is a boolean.
     */
    static final int PADDED_BOOLEAN = 1;

    /**
     * Value is an enum constant.
     */
    static final int PADDED_ENUM = 2;

    /**
     * Value is a string.
     */
    static final int PADDED_STRING = 3;

    /**
     * Value is a space.
     */
    static final int PADDED_SPACE = 4;

    /**
     * Value is {@code null}.
     */
    static final int PADDED_NULL = 5;
}
