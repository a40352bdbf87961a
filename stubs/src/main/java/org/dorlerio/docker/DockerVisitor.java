// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.docker;

import org.dorlerio.TreeVisitor;
import org.dorlerio.docker.tree.Docker;

public class DockerVisitor<P> extends TreeVisitor<Docker, P> {
}
