// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard;

import lombok.Value;

@Value(staticConstructor = "ofTypeTable")
public class SymbolRef {
    int typeTableSlot;
}
