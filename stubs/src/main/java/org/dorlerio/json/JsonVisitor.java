// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.json;

import org.dorlerio.TreeVisitor;
import org.dorlerio.json.tree.Json;

public class JsonVisitor<P> extends TreeVisitor<Json, P> {
}
