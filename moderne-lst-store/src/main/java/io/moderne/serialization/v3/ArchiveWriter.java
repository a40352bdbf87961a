/*
 * Serializes a stream of source files into a V3 archive directory: each file's tree is written
 * into a reusable buffer, keyed by the SHA-1 of those bytes, and stored zstd-compressed under
 * objects/ once per distinct key. The symbol and marker tables accumulate indexes across all files
 * of one write, so they are serialized only after the last body, followed by the file index,
 * schemas and dictionary, all packed into meta.bin behind a fixed header. One instance reuses its
 * tables and buffers across writes and clears them at the start of each, so calls on one instance
 * must not overlap.
 */
package io.moderne.serialization.v3;

import com.github.luben.zstd.Zstd;

import io.moderne.serialization.v3.reader.TreeSerializer2;
import io.moderne.serialization.v3.reader.JavaSchemas;
import io.moderne.serialization.v3.reader.MarkerSchemas;
import io.moderne.serialization.v3.SchemaWriter;
import io.moderne.serialization.v3.reader.TagLookup;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Writes a V3 archive: meta.bin + {@code objects/<objectKey-slash>.body} per file.
 * <p>
 * Scratch buffers are reused across writes.
 */
public final class ArchiveWriter {
    /**
     * First four bytes of meta.bin; ArchiveStore writes the same constant, so both producers share
     * one header layout.
     */
    static final byte[] MAGIC = {'L', 'S', 'T', '3'};

    /**
     * Written as the declaredMethods array of every entry, since this writer never collects
     * declared methods.
     */
    private static final int[] EMPTY_INTS = new int[0];

    /**
     * Lowercase nibble lookup used by sha1Hex.
     */
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    // === Reused state (reset between writes, not reallocated) ===

    private SchemaMap schemas;
    /**
     * Shared with the body writer; its per-entry index arrays are read right after each body is
     * written.
     */
    private final JavaTypeSerializer symbolTable = new JavaTypeSerializer();
    /**
     * Identity-interned markers for the whole archive; clear() empties both its list and its
     * lookup map, so marker indexes begin again at 0 for each archive.
     */
    private final MarkerTable markerTable = new MarkerTable();

    /** Per-entry uncompressed body; also receives the compressed index. Reused across entries. */
    private final DataSink bodyBuffer = new DataSink();

    /** Uncompressed type table (reused per archive write). */
    private final DataSink tableBuffer = new DataSink();

    /** Uncompressed marker table (reused). */
    private final DataSink markerBuffer = new DataSink();

    /** Uncompressed index (reused). */
    private final DataSink indexBuffer = new DataSink();

    /** meta.bin buffer (reused). */
    private final DataSink metaBuffer = new DataSink(41);

    /**
     * Bound at construction to bodyBuffer and both tables, so every body it writes lands in
     * bodyBuffer and interns into the archive-wide tables.
     */
    private final TreeSerializer2 bodyWriter;

    /**
     * Base archive: JavaSchemas + MarkerSchemas. Singleton at class-load.
     * Writes default to these; {@link #setSchemas(SchemaMap)} overrides per
     * archive.
     */
    static final SchemaMap BASE_SCHEMAS;
    /**
     * Base schemas serialized and zstd-compressed at level 3 once, when the class loads.
     */
    static final byte[] COMPRESSED_SCHEMAS;
    static {
        SchemaMap base = new SchemaMap();
        base.add(JavaSchemas.build());
        base.add(MarkerSchemas.build());
        BASE_SCHEMAS = base;
        DataSink tmpSchema = new DataSink();
        SchemaSerializer.write(BASE_SCHEMAS.schemas(), tmpSchema);
        COMPRESSED_SCHEMAS = Zstd.compress(tmpSchema.toByteArray(), 3);
    }

    public ArchiveWriter() {
        // Each writer starts from the base Java and marker schemas until setSchemas replaces them.
        this.schemas = SchemaMap.of(BASE_SCHEMAS.schemas());
        // TreeSerializer2 walks the body and collects symbol + marker indices into
        // the tables every call. Reused across entries.
        this.bodyWriter = new TreeSerializer2(bodyBuffer, symbolTable, markerTable);
    }

    /**
     * Override the schemas used to serialize markers and types for the
     * archive currently being written.
     */
    public final void setSchemas(SchemaMap schemas) {
        // Kept across writes: writeObjects reads this field at its start, so a new value applies
        // from the next write on and stays until replaced.
        this.schemas = schemas;
    }

    /**
     * Runs one full archive write into outputDir; any failure propagates unchecked, and body files
     * written before it stay on disk.
     */
    private void writeObjects(Stream<? extends SourceFile> sourceFiles, Path outputDir, @Nullable ObjectKeyProvider objectKeyProvider) {
        try {
            symbolTable.clear();
            markerTable.clear();
            // Must be set before markerTable.writeTo, which throws IllegalStateException for a
            // marker type without a built-in index when no schema map is set.
            markerTable.setSchemaMap(schemas);

            // Fresh dictionary for each archive.
            DictBuilder dictBuilder = new DictBuilder(64);
            // Symbol table and body writer share this dictionary, which is written as its own
            // section at the end.
            symbolTable.setStringEncoder(dictBuilder);
            bodyWriter.setDictBuilder(dictBuilder);

            Files.createDirectories(outputDir);
            Path objectsDir = outputDir.resolve("objects");
            Files.createDirectories(objectsDir);

            List<ObjectEntry> entries = new ArrayList<>();

            for (Iterator<? extends SourceFile> iterator = sourceFiles.iterator(); iterator.hasNext();) {
                SourceFile sf = iterator.next();
                // Serialize body uncompressed into reusable buffer
                bodyBuffer.reset();
                // Called before each body so the class, method and variable indexes read after the
                // write describe this entry.
                symbolTable.beginCollecting();
                bodyWriter.write(sf);

                ObjectEntry entry = new ObjectEntry();
                entry.sourcePath = sf.getSourcePath().toString();
                entry.rootTag = TagLookup.tagOf(sf.getClass());
                entry.typesInUse = symbolTable.getClassIndexes();
                entry.usedMethods = symbolTable.getMethodIndexes();
                entry.variables = symbolTable.getVariableIndexes();
                entry.bodyUncompressedSize = bodyBuffer.size();

                // Identical bodies hash to the same key (two hex digits, a slash, then 38 more),
                // so repeated content shares one file.
                String objectKey = sha1Hex(bodyBuffer.buffer(), 0, bodyBuffer.size());
                entry.objectKey = objectKey;

                // Compress and dedup: content is self-contained per entry.
                Path bodyPath = objectsDir.resolve(objectKey + ".body");
                // A body already stored under this key has the same content, so its on-disk size
                // is reused instead of compressing again; this also covers files left by earlier
                // writes into the same directory.
                if (Files.exists(bodyPath)) {
                    entry.bodyCompressedSize = (int) Files.size(bodyPath);
                } else {
                    byte[] compressed = Zstd.compress(bodyBuffer.toByteArray(), 3);
                    entry.bodyCompressedSize = compressed.length;
                    // The slash in the key makes a two-hex-digit subdirectory of objects/, which
                    // must exist before the write.
                    Files.createDirectories(bodyPath.getParent());
                    Files.write(bodyPath, compressed);
                }

                entries.add(entry);
            }

            // Marker table: serialized in full with SchemaWriter.
            markerTable.writeTo(markerBuffer, new SchemaWriter(symbolTable, markerTable));
            int markerUncompressedSize = markerBuffer.size();

            symbolTable.write(tableBuffer);
            int tableUncompressedSize = tableBuffer.size();

            // Index: [sourcePath, objectKey, sizes] per entry (no offset needed)
            indexBuffer.reset();
            // Per entry: path, key, compressed and uncompressed body sizes, root tag, then four
            // varint arrays; entries keep stream order.
            indexBuffer.writeVarInt(entries.size());
            for (ObjectEntry entry : entries) {
                indexBuffer.writeString(entry.sourcePath);
                indexBuffer.writeString(entry.objectKey);
                indexBuffer.writeInt(entry.bodyCompressedSize);
                indexBuffer.writeInt(entry.bodyUncompressedSize);
                indexBuffer.writeInt(entry.rootTag);
                writeIntArray(indexBuffer, entry.typesInUse);
                writeIntArray(indexBuffer, entry.usedMethods);
                writeIntArray(indexBuffer, EMPTY_INTS); // declaredMethods — empty
                writeIntArray(indexBuffer, entry.variables);
            }
            int indexUncompressedSize = indexBuffer.size();

            DataSink contentCompressed = new DataSink();
            // compressInto appends, so the type table occupies contentCompressed from 0 and the
            // marker table starts at tableCompressedSize; the meta.bin writes below slice it at
            // those offsets.
            int tableCompressedSize = compressInto(tableBuffer.buffer(), 0, tableUncompressedSize, contentCompressed);
            int markerCompressedSize = compressInto(markerBuffer.buffer(), 0, markerUncompressedSize, contentCompressed);

            // Bodies are already on disk, so bodyBuffer is free to receive the compressed index.
            bodyBuffer.reset();
            int indexCompressedSize = compressInto(indexBuffer.buffer(), 0, indexUncompressedSize, bodyBuffer);

            // Serialize schemas and compress them; an empty schemas section
            // is left uncompressed with zero sizes.
            DataSink schemaUncompressed = new DataSink();
            SchemaSerializer.write(schemas.schemas(), schemaUncompressed);
            int schemasUncompressedSize = schemaUncompressed.size();
            DataSink schemasCompressed = new DataSink();
            int schemasCompressedSize = 0;
            // With zero schema bytes the compressed size stays 0, so writeSection emits an 8-byte
            // all-zero prefix and no payload.
            if (schemasUncompressedSize > 0) {
                schemasCompressedSize = compressInto(schemaUncompressed.buffer(), 0, schemasUncompressedSize, schemasCompressed);
            }

            // Dictionary section, compressed the same way when non-empty.
            DataSink dictUncompressed = new DataSink();
            dictBuilder.write(dictUncompressed);
            int dictionaryUncompressedSize = dictUncompressed.size();
            DataSink dictionaryCompressed = new DataSink();
            int dictionaryCompressedSize = 0;
            if (dictionaryUncompressedSize > 0) {
                dictionaryCompressedSize = compressInto(dictUncompressed.buffer(), 0, dictionaryUncompressedSize, dictionaryCompressed);
            }

            // LST3 meta: flags byte
            byte flags = 15;

            // longTagCount: always 0.
            int longTagCount = 0;
            int reservedFooter = 0;

            // Header is 41 bytes: 4 magic, 1 flag byte, then nine 4-byte ints, matching the
            // buffer's initial capacity.
            metaBuffer.reset();
            metaBuffer.writeBytes(MAGIC);
            // Flags 15 include 4 and 8; ArchiveStore sets 4 only with a compressed schemas section
            // and 8 only with a dictionary, and this writer always emits both sections.
            metaBuffer.writeByte(flags);
            metaBuffer.writeInt(entries.size());
            metaBuffer.writeInt(tableCompressedSize);
            metaBuffer.writeInt(tableUncompressedSize);
            metaBuffer.writeInt(markerCompressedSize);
            metaBuffer.writeInt(markerUncompressedSize);
            metaBuffer.writeInt(indexCompressedSize);
            metaBuffer.writeInt(indexUncompressedSize);
            metaBuffer.writeInt(longTagCount);
            metaBuffer.writeInt(reservedFooter);

            // After the header come the compressed type table, marker table and index, whose sizes
            // live only in the header, then schemas and dictionary, each with its own 8-byte size
            // prefix.
            try (OutputStream os = new BufferedOutputStream(
                    Files.newOutputStream(outputDir.resolve("meta.bin")))) {
                os.write(metaBuffer.buffer(), 0, metaBuffer.size());
                byte[] cc = contentCompressed.buffer();
                os.write(cc, 0, tableCompressedSize);
                os.write(cc, tableCompressedSize, markerCompressedSize);
                os.write(bodyBuffer.buffer(), 0, indexCompressedSize);
                // Schemas and dictionary sections are always written.
                writeSection(os, schemasCompressed, schemasCompressedSize, schemasUncompressedSize);
                writeSection(os, dictionaryCompressed, dictionaryCompressedSize, dictionaryUncompressedSize);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Passes no key provider, so body keys are the SHA-1 of their content.
     */
    public final void write(Stream<? extends SourceFile> sourceFiles, Path outputDir) {
        writeObjects(sourceFiles, outputDir, null);
    }

    /**
     * Prefix is compressed then uncompressed size, most significant byte first, then the
     * compressed bytes; e.g. compressedSize 300 gives 00 00 01 2C.
     */
    static void writeSection(OutputStream os, DataSink compressed, int compressedSize, int uncompressedSize) throws IOException {
        byte[] section = new byte[8];
        section[0] = (byte) (compressedSize >>> 24);
        section[1] = (byte) (compressedSize >>> 16);
        section[2] = (byte) (compressedSize >>> 8);
        section[3] = (byte) compressedSize;
        section[4] = (byte) (uncompressedSize >>> 24);
        section[5] = (byte) (uncompressedSize >>> 16);
        section[6] = (byte) (uncompressedSize >>> 8);
        section[7] = (byte) uncompressedSize;
        os.write(section);
        byte[] buf = compressed.buffer();
        os.write(buf, 0, compressedSize);
    }


    /**
     * Returns the SHA-1 of the first length bytes as 41 characters: 40 lowercase hex digits with a
     * slash after the first two.
     */
    static String sha1Hex(byte[] data, int offset, int length) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(data, 0, length);
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder(digest.length * 2 + 1);
            for (int i = 0; i < digest.length; i++) {
                if (i == 1) sb.append('/');
                int v = digest[i] & 0xFF;
                sb.append(HEX_DIGITS[v >>> 4]);
                sb.append(HEX_DIGITS[v & 0x0F]);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is a required MessageDigest algorithm on every Java platform, so this path is
            // not expected to run.
            throw new RuntimeException(e);
        }
    }

    /**
     * Appends the level-3 zstd compression of length input bytes to output and returns its size;
     * callers sum the results to locate each section in a shared sink.
     */
    static int compressInto(byte[] input, int offset, int length, DataSink output) {
        // compressBound is the worst-case output size, reserved so compressByteArray can write in
        // place at the sink's current end.
        int maxSize = (int) Zstd.compressBound(length);
        output.ensureCapacity(maxSize);
        int compressedStart = output.size();
        int compressedSize = (int) Zstd.compressByteArray(
                output.buffer(), compressedStart, maxSize,
                input, 0, length, 3);
        // Moves the sink's size past the compressed bytes so the next append follows them.
        output.advance(compressedSize);
        return compressedSize;
    }

    /**
     * Length, then each element, all as varints.
     */
    static void writeIntArray(DataSink out, int[] arr) {
        out.writeVarInt(arr.length);
        for (int v : arr) out.writeVarInt(v);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; the cast is erased, and the
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }

}
