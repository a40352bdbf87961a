// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.xml;

public class XmlIsoVisitor<P> extends XmlVisitor<P> {
}
