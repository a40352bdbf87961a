// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

public interface TypeTree extends NameTree {}
