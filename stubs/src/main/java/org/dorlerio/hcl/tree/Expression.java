// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.hcl.tree;

public interface Expression extends org.dorlerio.Tree {}
