// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

public final class PathUtils {
    public static String separatorsToUnix(String path) {
        return path.replace('\\', '/');
    }
}
