// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.xml;

import org.dorlerio.TreeVisitor;
import org.dorlerio.xml.tree.Xml;

public class XmlVisitor<P> extends TreeVisitor<Xml, P> {
}
