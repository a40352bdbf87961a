/*
 * Lists the kinds of type table that a header can declare.
 */
package io.moderne.serialization.v3.type;

public enum TypeTableKind {
    /**
     * Headers store the ordinal as a byte, so keep this order.
     */
    SOURCE_SET,
    PROJECT,
    DEPENDENCY
}
