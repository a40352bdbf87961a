/*
 * Opens a v3 archive by parsing the meta.bin header and its compressed sections into an
 * ArchiveSections, which every later read needs. iterate and readOne then decompress single file
 * bodies from the objects directory and hand each one to a TreeReader. That reader is given the
 * shared type table, the string dictionary and a marker table loaded from the markers section. The
 * lazy flag chosen at construction is passed through to every TreeReader.
 */
package io.moderne.serialization.v3;

import com.github.luben.zstd.Zstd;

import io.moderne.serialization.v3.reader.TreeReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Reads a v3 archive ({@code meta.bin} and {@code objects/*.body}) as {@link ArchiveWriter} and
 * {@link ArchiveStore} write it. With {@code lazy}, lists and the nodes that have a lazy class stay
 * encoded until first used.
 */
public final class V3Reader {
    /**
     * Passed as both boolean flags of each top-level TreeReader.
     */
    private final boolean lazy;

    public V3Reader() {
        this(false);
    }

    public V3Reader(boolean lazy) {
        this.lazy = lazy;
    }

    public static ArchiveSections readSections(Path storeDir) throws IOException {
        byte[] meta = Files.readAllBytes(storeDir.resolve("meta.bin"));
        // The fixed header is 41 bytes: 4 magic, 1 flag byte, seven 4-byte ints and 8 skipped
        // bytes (4 + 1 + 28 + 8).
        if (meta.length < 41 || !Arrays.equals(meta, 0, 4, ArchiveWriter.MAGIC, 0, 4)) {
            throw new IOException("Not a v3 archive: " + storeDir.resolve("meta.bin"));
        }
        TreeCursor in = new TreeCursor(meta, 4);
        // Bit 4 marks a schemas section and bit 8 a dictionary section. Both are read after the
        // three fixed sections.
        int flags = in.readByte();
        in.readInt(); // entry count, also held by the index
        int tableCompressed = in.readInt(), tableSize = in.readInt();
        int markerCompressed = in.readInt(), markerSize = in.readInt();
        int indexCompressed = in.readInt(), indexSize = in.readInt();
        in.skip(8); // long tag count and reserved
        // The cursor moves forward as each section is read, so sections are read in file order:
        // table, markers, index, then the optional ones.
        byte[] table = section(in, tableCompressed, tableSize);
        byte[] markers = section(in, markerCompressed, markerSize);
        byte[] index = section(in, indexCompressed, indexSize);
        boolean compressSchemas = (flags & 4) != 0;
        // Each optional section has its compressed and uncompressed sizes inline just before it.
        // Java evaluates the arguments left to right, so the compressed size is read first.
        byte[] schemas = compressSchemas ? section(in, in.readInt(), in.readInt()) : new byte[0];
        // Without flag 8 the dictionary is null and strings are read inline.
        StringDictionary dictionary = (flags & 8) != 0 ? StringDictionary.read(section(in, in.readInt(), in.readInt())) : null;

        JavaTypeReader typeTable = new JavaTypeReader(table);
        // The type table reads strings through the same dictionary as the file bodies.
        typeTable.setDictionary(dictionary);
        return new ArchiveSections(readSchemas(schemas), compressSchemas, dictionary, typeTable,
                MarkerTable2.read(markers, typeTable), FileIndex.read(index));
    }

    /** Reads the schemas section that {@link SchemaSerializer#write} wrote. */
    private static SchemaMap readSchemas(byte[] section) {
        TreeCursor in = new TreeCursor(section);
        List<SchemaMap.Schema> schemas = new ArrayList<>();
        // An empty section holds no count and yields no schemas, matching SchemaSerializer writing
        // nothing for none.
        for (int i = 0, n = section.length == 0 ? 0 : in.readVarInt(); i < n; i++) {
            String className = in.readString();
            List<String> fields = new ArrayList<>();
            for (int j = 0, m = in.readVarInt(); j < m; j++) {
                fields.add(in.readString());
            }
            // Read schemas get negative indexes: the first is -1, the second -2.
            schemas.add(new SchemaMap.Schema(-1 - i, className, fields));
        }
        return SchemaMap.of(schemas);
    }

    private static byte[] section(TreeCursor in, int compressedSize, int size) {
        // The compressed bytes are consumed even when size is 0, so the cursor stays lined up with
        // the next section.
        byte[] compressed = in.readBytes(compressedSize);
        return size == 0 ? new byte[0] : Zstd.decompress(compressed, size);
    }

    public Iterable<SourceFile> iterate(Path storeDir, ArchiveSections sections) {
        return iterate(storeDir, sections, 0);
    }

    /** The source files from the index's entry {@code from} on; the entries before it are not read. */
    public Iterable<SourceFile> iterate(Path storeDir, ArchiveSections sections, int from) {
        // One marker table serves every file that this iterable yields.
        MarkerTable markerTable = markerTable(sections);
        List<FileIndex.Entry> all = sections.index.getEntries();
        return () -> new Iterator<>() {
            // Each call to iterator() starts a new pass from entry from and reads the files again.
            // A from equal to the entry count yields nothing.
            final Iterator<FileIndex.Entry> entries = all.subList(from, all.size()).iterator();

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public SourceFile next() {
                // Files are read one at a time as next() is called. An I/O failure appears as an
                // UncheckedIOException at that point.
                return read(storeDir, entries.next(), sections, markerTable);
            }
        };
    }

    /**
     * Scans the index in order and reads the first entry whose source path matches, or returns
     * null. A marker table is built only on a match.
     */
    public @Nullable SourceFile readOne(Path storeDir, String sourcePath, ArchiveSections sections) {
        for (FileIndex.Entry entry : sections.index.getEntries()) {
            if (entry.getSourcePath().equals(sourcePath)) {
                return read(storeDir, entry, sections, markerTable(sections));
            }
        }
        return null;
    }

    private static MarkerTable markerTable(ArchiveSections sections) {
        MarkerTable markerTable = new MarkerTable();
        if (sections.markers != null) {
            markerTable.load(sections.markers);
        }
        return markerTable;
    }

    private SourceFile read(Path storeDir, FileIndex.Entry entry, ArchiveSections sections, MarkerTable markerTable) {
        try {
            // The body is decompressed to the uncompressed size recorded in the index entry.
            byte[] body = Zstd.decompress(Files.readAllBytes(storeDir.resolve("objects").resolve(entry.getObjectKey() + ".body")),
                    entry.getBodyUncompressedSize());
            TreeCursor cursor = new TreeCursor(body);
            cursor.setDictionary(sections.dictionary);
            // The supplier holds on to the decompressed array, so lazy nodes can decode from it
            // after this method returns.
            return (SourceFile) new TreeReader(cursor, sections.typeTable, markerTable, lazy, lazy, () -> body).readTree();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
