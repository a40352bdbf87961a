// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.internal;

import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * Object ids are read in the form they are written; nothing older is known to these callers.
 */
public class BackwardCompatibleObjectIdModule extends SimpleModule {
}
