// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.remote;

public interface Remote extends org.dorlerio.SourceFile {}
