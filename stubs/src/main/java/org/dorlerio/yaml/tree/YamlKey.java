// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.yaml.tree;

public interface YamlKey extends org.dorlerio.Tree {}
