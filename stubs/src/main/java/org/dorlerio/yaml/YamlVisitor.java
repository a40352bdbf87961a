// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.yaml;

import org.dorlerio.TreeVisitor;
import org.dorlerio.yaml.tree.Yaml;

public class YamlVisitor<P> extends TreeVisitor<Yaml, P> {
}
