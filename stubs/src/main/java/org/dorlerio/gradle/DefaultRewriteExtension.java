// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.gradle;

import org.gradle.api.Project;
import org.jspecify.annotations.Nullable;

import java.io.File;
import java.util.Map;
import java.util.function.Supplier;

public class DefaultRewriteExtension implements RewriteExtension {
    private @Nullable Supplier<File> checkstyleConfigProvider;
    private @Nullable Supplier<Map<String, Object>> checkstylePropertiesProvider;

    public DefaultRewriteExtension(Project project) {
    }

    @Override
    public void setCheckstyleConfigProvider(Supplier<File> checkstyleConfigProvider) {
        this.checkstyleConfigProvider = checkstyleConfigProvider;
    }

    @Override
    public void setCheckstylePropertiesProvider(Supplier<Map<String, Object>> checkstylePropertiesProvider) {
        this.checkstylePropertiesProvider = checkstylePropertiesProvider;
    }
}
