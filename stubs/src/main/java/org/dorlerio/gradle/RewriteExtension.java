// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.gradle;

import java.io.File;
import java.util.Map;
import java.util.function.Supplier;

public interface RewriteExtension {
    void setCheckstyleConfigProvider(Supplier<File> checkstyleConfigProvider);

    void setCheckstylePropertiesProvider(Supplier<Map<String, Object>> checkstylePropertiesProvider);
}
