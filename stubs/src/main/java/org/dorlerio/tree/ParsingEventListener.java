// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.tree;

import org.dorlerio.Parser;
import org.dorlerio.SourceFile;

public interface ParsingEventListener {
    void parsed(Parser.Input input, SourceFile sourceFile);
}
