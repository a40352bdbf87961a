// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.hcl;

import org.dorlerio.TreeVisitor;
import org.dorlerio.hcl.tree.Hcl;

public class HclVisitor<P> extends TreeVisitor<Hcl, P> {
}
