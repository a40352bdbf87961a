// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.protobuf.tree;

public interface TypeTree extends org.dorlerio.Tree {}
