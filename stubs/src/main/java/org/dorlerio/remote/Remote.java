// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.remote;

import org.dorlerio.SourceFile;

/**
 * A source file whose content lives elsewhere and is fetched when printed.
 */
public interface Remote extends SourceFile {
}
