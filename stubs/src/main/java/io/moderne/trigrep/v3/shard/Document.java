// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard;

import lombok.Value;

import java.util.List;

/** One file of a shard: its path, content, language and the symbols found in it (sections[i] locates symbols[i]). */
@Value(staticConstructor = "of")
public class Document {
    String name;
    byte[] content;
    List<String> branches;
    String language;
    List<DocumentSection> sections;
    List<Symbol> symbols;
    String objectKey;
}
