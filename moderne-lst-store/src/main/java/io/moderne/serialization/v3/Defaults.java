package io.moderne.serialization.v3;

final class Defaults {
    /** Objects nested deeper than this are written as their text. */
    static final SchemaWalker.Settings SETTINGS = new SchemaWalker.Settings(32);

    private Defaults() {
    }
}
