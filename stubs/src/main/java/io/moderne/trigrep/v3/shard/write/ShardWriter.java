// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard.write;

import io.moderne.trigrep.v3.shard.Document;
import io.moderne.trigrep.v3.shard.DocumentSection;
import io.moderne.trigrep.v3.shard.Symbol;
import io.moderne.trigrep.v3.shard.SymbolRef;
import org.jspecify.annotations.Nullable;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;

/**
 * Shard file: int MAGIC, int VERSION, repo name, branches, content-stored flag, tombstones, then the
 * documents (name, object key, language, branches, content, sections, symbols with their type-table
 * refs). Strings are modified UTF-8 ({@link DataOutputStream#writeUTF}), lists are an int count then items,
 * nullable strings are a presence flag then the string.
 */
public final class ShardWriter {
    public static final int MAGIC = 0x54524753, VERSION = 1;

    private ShardWriter() {
    }

    public static void write(ShardBuilder sb, OutputStream os) throws IOException {
        DataOutputStream out = new DataOutputStream(os);
        out.writeInt(MAGIC);
        out.writeInt(VERSION);
        out.writeUTF(sb.getRepoName());
        strings(out, sb.getBranches());
        out.writeBoolean(sb.isStoreContent());
        strings(out, sb.getTombstones());
        out.writeInt(sb.getDocuments().size());
        for (Document d : sb.getDocuments()) {
            out.writeUTF(d.getName());
            out.writeUTF(d.getObjectKey());
            out.writeUTF(d.getLanguage());
            strings(out, d.getBranches());
            byte[] content = sb.isStoreContent() ? d.getContent() : new byte[0];
            out.writeInt(content.length);
            out.write(content);
            out.writeInt(d.getSections().size());
            for (DocumentSection s : d.getSections()) {
                out.writeInt(s.getStart());
                out.writeInt(s.getEnd());
            }
            out.writeInt(d.getSymbols().size());
            for (Symbol s : d.getSymbols()) {
                out.writeUTF(s.getName());
                out.writeUTF(s.getKind());
                out.writeUTF(s.getParent());
                out.writeUTF(s.getParentKind());
                out.writeInt(s.getModifiers());
                nullable(out, s.getExtendsType());
                strings(out, s.getAncestors());
                nullable(out, s.getReturnType());
                strings(out, s.getParams());
                strings(out, s.getThrowsTypes());
                out.writeInt(s.getRefs().size());
                for (Map.Entry<String, SymbolRef> r : s.getRefs().entrySet()) {
                    out.writeUTF(r.getKey());
                    out.writeInt(r.getValue().getTypeTableSlot());
                }
            }
        }
        out.flush();
    }

    private static void strings(DataOutputStream out, Collection<String> list) throws IOException {
        out.writeInt(list.size());
        for (String s : list) {
            out.writeUTF(s);
        }
    }

    private static void nullable(DataOutputStream out, @Nullable String s) throws IOException {
        out.writeBoolean(s != null);
        if (s != null) {
            out.writeUTF(s);
        }
    }
}
