package io.moderne.serialization.v3;

/**
 * One field of a resolved node in stream order: how it is encoded and whether a presence flag
 * precedes it. Fields that are not constructor arguments are read and dropped.
 */
public class FieldSpec {
    public final Kind fieldType;
    public final boolean optional;

    public FieldSpec(Kind fieldType, boolean optional) {
        this.fieldType = fieldType;
        this.optional = optional;
    }

    public enum Kind {
        BOOLEAN, INT, LONG, DOUBLE, STRING, ENUM, UUID, TREE, TREE_LIST, SPACE, MARKERS, TYPE, BYTES, PATH,
        STRING_LIST, FILE_ATTRIBUTES, CHECKSUM, METHOD_IDENTIFIER, PROPERTIES_VALUE, UNICODE_ESCAPES,
        RIGHT_PADDED, LEFT_PADDED, CONTAINER, RIGHT_PADDED_LIST, LEFT_PADDED_LIST, VALUE, VALUES
    }
}
