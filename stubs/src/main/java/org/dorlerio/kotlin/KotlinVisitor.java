// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.kotlin;

import org.dorlerio.java.JavaVisitor;

public class KotlinVisitor<P> extends JavaVisitor<P> {
}
