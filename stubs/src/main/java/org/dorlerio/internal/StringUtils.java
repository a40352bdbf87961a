// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.internal;

import org.jspecify.annotations.Nullable;

public class StringUtils {
    public static boolean isBlank(@Nullable String s) {
        return s == null || s.isBlank();
    }
}
