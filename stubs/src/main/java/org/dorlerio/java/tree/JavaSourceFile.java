// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import org.dorlerio.java.internal.TypesInUse;

public interface JavaSourceFile extends org.dorlerio.SourceFile, J {
    default TypesInUse getTypesInUse() {
        return TypesInUse.build(this);
    }
}
