package io.moderne.serialization.v3;

import com.github.luben.zstd.Zstd;

import io.moderne.serialization.v3.reader.TreeSerializer2;
import io.moderne.serialization.v3.SchemaWriter;
import io.moderne.serialization.v3.reader.TagLookup;

import java.io.BufferedOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Applies a delta write to an existing V3 archive store.
 *
 * <p>Each call to {@link #write} rewrites {@code meta.bin} with the type
 * table, marker table, and file index covering the caller's effective
 * archive contents (base ∪ replacements − deletions ∪ additions).
 * Unchanged-file body bytes are NOT rewritten — the merged index points
 * back at their prior {@code objectKey}/sizes. Only the replacement/addition
 * files are serialized. Bodies of base entries that are no longer referenced
 * are deleted.
 */
public final class ArchiveStore {

    /**
     * Write a delta snapshot into the store at {@code storeDir}.
     * Unchanged-file body bytes stay where they are.
     *
     * @param storeDir          the V3 archive store directory
     * @param sections          the base archive's loaded sections. Already
     *                          contains the base schemas; caller schemas
     *                          are layered on top via {@link SchemaMap#add}.
     * @param replacements      base-space source path → replacement SourceFile
     * @param additions         brand-new SourceFiles appended to the store
     * @param deletions         base-space source paths to drop
     * @param objectKeyProvider optional source of object keys for new
     *                          bodies; {@code null} uses content-hash keys
     * @param callerSchemas     optional caller-resolved schemas that are
     *                          layered on top before encoding the new delta
     */
    public static void write(
            Path storeDir,
            ArchiveSections sections,
            Map<String, SourceFile> replacements,
            List<SourceFile> additions,
            Set<String> deletions,
            @Nullable ObjectKeyProvider objectKeyProvider,
            @Nullable SchemaMap callerSchemas) {
        try {
            // With nothing to replace, add or delete, meta.bin and every body file are left as
            // they are, and no orphaned bodies are swept.
            if (replacements.isEmpty() && additions.isEmpty() && deletions.isEmpty()) {
                return;
            }

            // Base schemas come first and caller schemas are layered on top. This merged map
            // drives marker encoding and is also what gets written to the schemas section.
            SchemaMap schemas = SchemaMap.of(sections.schemas.schemas());
            if (callerSchemas != null) {
                schemas.add(callerSchemas.schemas());
            }
            Path objectsDir = storeDir.resolve("objects");

            JavaTypeSerializer symbolTable = new JavaTypeSerializer();
            MarkerTable markerTable = new MarkerTable();
            markerTable.setSchemaMap(schemas);
            // Seeded with the base dictionary before any body or table is encoded. The whole
            // builder, base plus new strings, is written back at the end.
            DictBuilder dictBuilder = new DictBuilder(64);
            if (sections.dictionary != null) {
                dictBuilder.add(sections.dictionary);
            }
            symbolTable.setStringEncoder(dictBuilder);

            // Pull in the existing archive's tables + markers. Base indexes stay
            // identical; delta symbols/markers that aren't already interned just
            // append at the end.
            symbolTable.loadExistingTable(sections.typeTable);
            if (sections.markers != null) {
                markerTable.load(sections.markers);
            }

            // Compose the effective archive contents. Replacements overlay base;
            // additions append; deletions are dropped. Tracking entries by base
            // identity vs. new file lets us reuse the parent's objectKey for the
            // unchanged case without rehashing.
            Map<String, Object> effective = new LinkedHashMap<>();
            // Only base paths are visited here. A replacement whose path is not in the base is
            // therefore ignored, and a path that is both deleted and replaced is dropped.
            for (FileIndex.Entry baseEntry : sections.index.getEntries()) {
                String path = baseEntry.getSourcePath();
                if (deletions.contains(path)) {
                    continue;
                }
                SourceFile replacement = replacements.get(path);
                if (replacement != null) {
                    effective.put(path, replacement);
                } else {
                    effective.put(path, baseEntry);
                }
            }
            // Additions are not checked against deletions. An addition whose path matches a
            // retained base entry overwrites that value, but it keeps the base entry's position
            // because LinkedHashMap keeps first-insertion order.
            for (SourceFile sf : additions) {
                effective.put(sf.getSourcePath().toString(), sf);
            }

            // Per-entry bookkeeping. Each slot's values end up wired into the
            // merged FileIndex that's serialized into meta.bin.
            int count = effective.size();
            // Every array is indexed by slot, which is the iteration order of effective. The index
            // loop below walks effective.keySet() in that same order, so the two loops must stay
            // aligned.
            int[] bodyCompressedSizes = new int[count];
            int[] bodyUncompressedSizes = new int[count];
            int[] rootTags = new int[count];
            int[][] typesInUse = new int[count][];
            int[][] usedMethods = new int[count][];
            int[][] declaredMethods = new int[count][];
            int[][] variables = new int[count][];
            String[] objectKeys = new String[count];

            // Object keys of every retained entry; base bodies whose key is not
            // in here are deleted after meta.bin is written. Base entries are
            // copied verbatim; only new files are serialized.
            Set<String> objectKeys4Table = new HashSet<>();
            DataSink bodyTmp = new DataSink();
            TreeSerializer2 bw = new TreeSerializer2(bodyTmp, symbolTable, markerTable);
            bw.setDictBuilder(dictBuilder);

            int slot = 0;
            for (Object v : effective.values()) {
                // Base entry: its body file is reused unchanged, so every index field comes from
                // the old entry, including declaredMethods.
                if (v instanceof FileIndex.Entry) {
                    FileIndex.Entry e = (FileIndex.Entry) v;
                    objectKeys[slot] = e.getObjectKey();
                    bodyCompressedSizes[slot] = e.getBodyCompressedSize();
                    bodyUncompressedSizes[slot] = e.getBodyUncompressedSize();
                    rootTags[slot] = e.getRootTag();
                    typesInUse[slot] = e.getTypesInUse();
                    usedMethods[slot] = e.getUsedMethods();
                    declaredMethods[slot] = e.getDeclaredMethods();
                    variables[slot] = e.getVariables();
                } else {
                    SourceFile sf = (SourceFile) v;

                    bodyTmp.reset();
                    // The indexes read after bw.write are recorded as this file's usage. The
                    // tables themselves keep growing across files.
                    symbolTable.beginCollecting();
                    bw.write(sf);

                    rootTags[slot] = TagLookup.tagOf(sf.getClass());
                    typesInUse[slot] = symbolTable.getClassIndexes();
                    usedMethods[slot] = symbolTable.getMethodIndexes();
                    // New files always get an empty declaredMethods array, the same as in
                    // ArchiveWriter.
                    declaredMethods[slot] = new int[0];
                    variables[slot] = symbolTable.getVariableIndexes();

                    bodyUncompressedSizes[slot] = bodyTmp.size();

                    String key;
                    // A provider key is used as given. With hashing, identical bodies resolve to
                    // the same file.
                    if (objectKeyProvider != null) {
                        key = objectKeyProvider.key();
                    } else {
                        key = ArchiveWriter.sha1Hex(bodyTmp.buffer(), 0, bodyTmp.size());
                    }
                    objectKeys[slot] = key;
                    Path bodyPath = objectsDir.resolve(key + ".body");
                    // If a body file already exists under this key, it is kept and only its size
                    // is read. A provider that reuses a key therefore leaves the older content in
                    // place.
                    if (Files.exists(bodyPath)) {
                        bodyCompressedSizes[slot] = (int) Files.size(bodyPath);
                    } else {
                        byte[] compressed = Zstd.compress(bodyTmp.toByteArray(), 3);
                        bodyCompressedSizes[slot] = compressed.length;
                        Files.createDirectories(bodyPath.getParent());
                        Files.write(bodyPath, compressed);
                    }
                }
                // New keys are recorded too, so a base body that a new file hashes to survives the
                // sweep.
                objectKeys4Table.add(objectKeys[slot]);
                slot++;
            }

            // Serialize full marker table + type table (reusing the existing
            // base tables — MarkerTable/JavaTypeSerializer preserve base order).
            DataSink markerTableBuf = new DataSink();
            markerTable.writeTo(markerTableBuf, new SchemaWriter(symbolTable, markerTable));
            int markerUncompressedSize = markerTableBuf.size();

            DataSink typeTableBuf = new DataSink();
            symbolTable.write(typeTableBuf);
            int typeTableUncompressedSize = typeTableBuf.size();

            // Serialize the merged FileIndex
            DataSink indexTmp = new DataSink();
            indexTmp.writeVarInt(count);
            slot = 0;
            for (String path : effective.keySet()) {
                indexTmp.writeString(path);
                indexTmp.writeString(objectKeys[slot]);
                indexTmp.writeInt(bodyCompressedSizes[slot]);
                indexTmp.writeInt(bodyUncompressedSizes[slot]);
                indexTmp.writeInt(rootTags[slot]);
                ArchiveWriter.writeIntArray(indexTmp, typesInUse[slot]);
                ArchiveWriter.writeIntArray(indexTmp, usedMethods[slot]);
                ArchiveWriter.writeIntArray(indexTmp, declaredMethods[slot]);
                ArchiveWriter.writeIntArray(indexTmp, variables[slot]);
                slot++;
            }

            DataSink prefix = new DataSink();
            // Both tables are appended to prefix back to back: type table bytes occupy [0,
            // tableCompressedSize) and marker bytes follow them.
            int tableCompressedSize = ArchiveWriter.compressInto(typeTableBuf.buffer(), 0, typeTableUncompressedSize, prefix);
            int markerCompressedSize = ArchiveWriter.compressInto(markerTableBuf.buffer(), 0, markerUncompressedSize, prefix);
            int indexUncompressedSize = indexTmp.size();
            // The uncompressed bodies are no longer needed, so bodyTmp is reused to hold the
            // compressed index.
            bodyTmp.reset();
            int indexCompressedSize = ArchiveWriter.compressInto(indexTmp.buffer(), 0, indexUncompressedSize, bodyTmp);

            // Schemas section, including any caller schemas layered on top.
            // Compressed and written only when the base archive has a
            // compressed schemas section.
            DataSink schemaTmp = new DataSink();
            SchemaSerializer.write(schemas.schemas(), schemaTmp);
            int schemasUncompressedSize = schemaTmp.size();
            boolean compressSchemas = sections.compressSchemas;
            DataSink schemasCompressed = new DataSink();
            int schemasCompressedSize = 0;
            if (compressSchemas) {
                schemasCompressedSize = ArchiveWriter.compressInto(schemaTmp.buffer(), 0, schemasUncompressedSize, schemasCompressed);
            }

            DataSink dictTmp = new DataSink();
            dictBuilder.write(dictTmp);
            int dictionaryUncompressedSize = dictTmp.size();
            DataSink dictionaryCompressed = new DataSink();
            int dictionaryCompressedSize = 0;
            boolean hasDictionary = dictBuilder.size() > 0;
            if (hasDictionary) {
                dictionaryCompressedSize = ArchiveWriter.compressInto(dictTmp.buffer(), 0, dictionaryUncompressedSize, dictionaryCompressed);
            }

            // LST3 meta: flags byte
            byte flags = 3;
            if (compressSchemas) {
                flags = 7;
            }
            if (hasDictionary) {
                flags |= 8;
            }

            // 41 bytes: 4 magic, 1 flags byte, then nine 4-byte ints.
            DataSink metaSink = new DataSink(41);
            metaSink.writeBytes(ArchiveWriter.MAGIC);
            metaSink.writeByte(flags);
            metaSink.writeInt(count);
            metaSink.writeInt(tableCompressedSize);
            metaSink.writeInt(typeTableUncompressedSize);
            metaSink.writeInt(markerCompressedSize);
            metaSink.writeInt(markerUncompressedSize);
            metaSink.writeInt(indexCompressedSize);
            metaSink.writeInt(indexUncompressedSize);
            metaSink.writeInt(0);  // longTagCount — always 0
            metaSink.writeInt(0);  // reserved

            // Write meta.bin atomically: write to `.tmp`, then rename.
            Path finalPath = storeDir.resolve("meta.bin");
            Path tmpPath = storeDir.resolve("meta.bin.tmp");
            // The tmp file sits in the same directory as meta.bin, so the rename stays within one
            // file system. Readers see either the old or the new meta.bin, never a partial one.
            try (BufferedOutputStream fos = new BufferedOutputStream(Files.newOutputStream(tmpPath))) {
                fos.write(metaSink.buffer(), 0, metaSink.size());
                byte[] prefixBytes = prefix.buffer();
                fos.write(prefixBytes, 0, tableCompressedSize);
                fos.write(prefixBytes, tableCompressedSize, markerCompressedSize);
                fos.write(bodyTmp.buffer(), 0, indexCompressedSize);
                if (compressSchemas) {
                    ArchiveWriter.writeSection(fos, schemasCompressed, schemasCompressedSize, schemasUncompressedSize);
                }
                if (hasDictionary) {
                    ArchiveWriter.writeSection(fos, dictionaryCompressed, dictionaryCompressedSize, dictionaryUncompressedSize);
                }
            }
            // ATOMIC_MOVE throws if the file system cannot rename atomically. In that case
            // meta.bin is unchanged and meta.bin.tmp is left behind.
            Files.move(tmpPath, finalPath, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);

            // Sweep orphaned `.body` files — base entries that were replaced or
            // deleted leave their old bodies unreachable from the new merged
            // index.
            for (FileIndex.Entry baseEntry : sections.index.getEntries()) {
                if (!objectKeys4Table.contains(baseEntry.getObjectKey())) {
                    Files.deleteIfExists(objectsDir.resolve(baseEntry.getObjectKey() + ".body"));
                }
            }
        } catch (Throwable error) {
            // Checked exceptions such as IOException propagate unchanged, without being wrapped or
            // declared.
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }

}
