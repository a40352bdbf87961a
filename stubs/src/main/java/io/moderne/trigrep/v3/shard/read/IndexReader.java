// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard.read;

import io.moderne.trigrep.v3.shard.Document;
import io.moderne.trigrep.v3.shard.DocumentSection;
import io.moderne.trigrep.v3.shard.Symbol;
import io.moderne.trigrep.v3.shard.SymbolRef;
import io.moderne.trigrep.v3.shard.write.ShardWriter;
import org.jspecify.annotations.Nullable;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Reads a shard written by {@link ShardWriter}; {@code fileFilter}, when given, keeps only the documents it accepts. */
public final class IndexReader {
    private IndexReader() {
    }

    public static IndexData open(Path shard, @Nullable Predicate<String> fileFilter) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(shard)))) {
            if (in.readInt() != ShardWriter.MAGIC || in.readInt() != ShardWriter.VERSION) {
                throw new IOException("Not a search shard: " + shard);
            }
            String repoName = in.readUTF();
            List<String> branches = strings(in);
            in.readBoolean();
            LinkedHashSet<String> tombstones = new LinkedHashSet<>(strings(in));
            List<Document> docs = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                String name = in.readUTF(), objectKey = in.readUTF(), language = in.readUTF();
                List<String> docBranches = strings(in);
                byte[] content = in.readNBytes(in.readInt());
                List<DocumentSection> sections = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--) {
                    sections.add(new DocumentSection(in.readInt(), in.readInt()));
                }
                List<Symbol> symbols = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--) {
                    String sym = in.readUTF(), kind = in.readUTF(), parent = in.readUTF(), parentKind = in.readUTF();
                    int modifiers = in.readInt();
                    String extendsType = nullable(in);
                    List<String> ancestors = strings(in);
                    String returnType = nullable(in);
                    List<String> params = strings(in), throwsTypes = strings(in);
                    Map<String, SymbolRef> refs = new LinkedHashMap<>();
                    for (int r = in.readInt(); r > 0; r--) {
                        refs.put(in.readUTF(), SymbolRef.ofTypeTable(in.readInt()));
                    }
                    symbols.add(new Symbol(sym, kind, parent, parentKind, modifiers, extendsType, ancestors,
                            returnType, params, throwsTypes, refs));
                }
                if (fileFilter == null || fileFilter.test(name)) {
                    docs.add(Document.of(name, content, docBranches, language, sections, symbols, objectKey));
                }
            }
            return new IndexData(repoName, branches, tombstones, docs);
        }
    }

    private static List<String> strings(DataInputStream in) throws IOException {
        List<String> list = new ArrayList<>();
        for (int n = in.readInt(); n > 0; n--) {
            list.add(in.readUTF());
        }
        return list;
    }

    private static @Nullable String nullable(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}
