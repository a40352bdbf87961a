// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard.write;

import io.moderne.trigrep.v3.shard.Document;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collects the documents and deletions of one shard until {@link ShardWriter#write} stores them. */
@Getter
@RequiredArgsConstructor
public class ShardBuilder {
    private final String repoName;
    private final List<String> branches;
    @Setter
    private boolean storeContent;
    private final List<Document> documents = new ArrayList<>();
    private final List<String> fileNames = new ArrayList<>();
    private final Set<String> tombstones = new LinkedHashSet<>();

    public void add(Document doc) {
        documents.add(doc);
        fileNames.add(doc.getName());
    }

    public void addTombstone(String path) {
        tombstones.add(path);
    }
}
