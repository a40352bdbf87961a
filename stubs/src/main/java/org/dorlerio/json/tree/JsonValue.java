// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.json.tree;

public interface JsonValue extends org.dorlerio.Tree {}
