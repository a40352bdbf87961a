// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.properties;

import org.dorlerio.TreeVisitor;
import org.dorlerio.properties.tree.Properties;

public class PropertiesVisitor<P> extends TreeVisitor<Properties, P> {
}
