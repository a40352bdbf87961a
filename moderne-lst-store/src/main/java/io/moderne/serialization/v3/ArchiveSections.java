package io.moderne.serialization.v3;

import org.jspecify.annotations.Nullable;

/**
 * The sections of an archive's meta.bin, as {@link V3Reader#readSections} loads them.
 */
public final class ArchiveSections {
    public final SchemaMap schemas;
    /** Whether the archive carries a (compressed) schemas section. */
    public final boolean compressSchemas;
    public final @Nullable StringDictionary dictionary;
    public final JavaTypeReader typeTable;
    public final @Nullable MarkerTable2 markers;
    public final FileIndex index;

    ArchiveSections(SchemaMap schemas, boolean compressSchemas, @Nullable StringDictionary dictionary,
                    JavaTypeReader typeTable, @Nullable MarkerTable2 markers, FileIndex index) {
        this.schemas = schemas;
        this.compressSchemas = compressSchemas;
        this.dictionary = dictionary;
        this.typeTable = typeTable;
        this.markers = markers;
        this.index = index;
    }
}
