// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard;

import lombok.Value;

/** A byte range [start, end) of a document's content. */
@Value
public class DocumentSection {
    int start;
    int end;
}
