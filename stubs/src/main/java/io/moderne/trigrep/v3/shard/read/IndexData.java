// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard.read;

import io.moderne.trigrep.v3.shard.Document;
import io.moderne.trigrep.v3.shard.Symbol;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.jspecify.annotations.Nullable;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The documents of one shard, loaded by {@link IndexReader#open}. */
@Getter
@RequiredArgsConstructor
public class IndexData implements Closeable {
    private final String repoName;
    private final List<String> branches;
    private final Set<String> tombstones;
    private final List<Document> documents;

    /**
     * Files holding a symbol whose name or a type-table ref key contains {@code literal}: a superset of the
     * files a query with that literal matches. Null when the literal is too short to narrow by (under 3 chars).
     */
    public @Nullable Set<String> symbolCandidateFiles(String literal) {
        if (literal.length() < 3) {
            return null;
        }
        Set<String> files = new LinkedHashSet<>();
        for (Document d : documents) {
            for (Symbol s : d.getSymbols()) {
                if (s.getName().contains(literal) || s.getRefs().keySet().stream().anyMatch(k -> k.contains(literal))) {
                    files.add(d.getName());
                    break;
                }
            }
        }
        return files;
    }

    @Override
    public void close() {
    }
}
