// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.toml;

import org.dorlerio.TreeVisitor;
import org.dorlerio.toml.tree.Toml;

public class TomlVisitor<P> extends TreeVisitor<Toml, P> {
}
