// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.cobol.tree;

public interface CobolLine {
}
