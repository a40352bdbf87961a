/*
 * Registers the inherited discover behaviour, unchanged, as this plugin's thread-safe discover
 * goal.
 */
package io.moderne.maven;

import org.apache.maven.plugins.annotations.Mojo;
import org.dorlerio.maven.RewriteDiscoverMojo;

@Mojo(name = "discover", threadSafe = true)
public class ModerneDiscoverMojo extends RewriteDiscoverMojo {
}
