// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven;

import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;

public class MavenVisitor<P> extends TreeVisitor<Tree, P> {
}
