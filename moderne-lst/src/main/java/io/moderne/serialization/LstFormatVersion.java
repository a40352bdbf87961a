package io.moderne.serialization;

import lombok.Getter;

@Getter
public enum LstFormatVersion {
    /**
     * @deprecated This version is no longer supported.
     */
    @Deprecated
    V1(1),

    V2(2),

    /**
     * V3 format, whose source files are stored as {@code .tree} files.
     */
    V3(3);

    /**
     * Numeric form of the format version, exposed through the generated getter.
     */
    private final int version;

    LstFormatVersion(int version) {
        this.version = version;
    }

    /**
     * Whether types written again are written as back references to their first occurrence:
     * the Jackson formats (v1, v2); v3 writes types through its own type table.
     */
    public boolean requiresBackReferenceSubstitution() {
        return version < 3;
    }

    /**
     * "4" also maps to V3, and "1" is rejected even though V1 exists. The input is not trimmed
     * here, and a null input makes the switch throw NullPointerException.
     */
    public static LstFormatVersion fromString(String version) {
        return switch (version) {
            case "2" -> V2;
            case "3", "4" -> V3;
            default -> throw new IllegalArgumentException("Unsupported LST format version: " + version);
        };
    }
}
