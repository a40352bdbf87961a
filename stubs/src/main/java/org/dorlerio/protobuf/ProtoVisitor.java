// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.protobuf;

import org.dorlerio.TreeVisitor;
import org.dorlerio.protobuf.tree.Proto;

public class ProtoVisitor<P> extends TreeVisitor<Proto, P> {
}
