package io.moderne.serialization;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.nio.file.Path;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "@type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = Dependency.External.class, name = "external"),
        @JsonSubTypes.Type(value = Dependency.Project.class, name = "project"),
        @JsonSubTypes.Type(value = Dependency.Local.class, name = "local")
})
public sealed interface Dependency permits
        Dependency.External, Dependency.Project, Dependency.Local {

    Path path();

    /**
     * External dependency of a child project
     *
     * @param path - Where it gets resolved.
     * @param packageId - A build tool specific identifier.  Could be the groupId for Java.
     * @param version - The version of this dependency.
     */
    record External(Path path, String ecosystem, String packageId, String version) implements Dependency {}

    /**
     * Dependency on some other project in a build.
     *
     * @param path Where the project lives; the root sourcePath for the sources of the project.
     * @param projectPath Internal path to this module as used within the build tool.  This might be needed to be
     *                    kept in order to build the project.  Examples:
     *
     *                    - For Maven, it is the artifactId.
     *                    - For Gradle, it is the full path, like :maflat:test.
     *                    - For NuGet, it is likely the `.csproj` relative
     *                         path, like `./Contoso.Maui/Contoso.Maui.csproj`.
     *                    - For stuff like TS, NPM, and Yarn, it's the relative path, like `./pnpm-server`.
     */
    record Project(Path path, String projectPath) implements Dependency {
        /**
         * Derived from projectPath, so it is kept out of the JSON.
         */
        @JsonIgnore
        public boolean isSourcesRelative() {
            // Examples: "./pnpm-server" is true; ":app:test", "/opt/x", "../lib" and "" are all
            // false.
            return !projectPath.isEmpty() && // If we don't have a project identifier, it is not sources relative.
                    !projectPath.startsWith(":") && // For Gradle
                    !projectPath.startsWith("/") && // Absolute OS paths
                    !projectPath.startsWith("\\") && // Absolute OS paths on Windows
                    !projectPath.contains(".."); // Paths leading out of the sources
        }
    }

    /**
     * Dependency on LST data on a local disk, outside the sources of the project.
     *
     * @param path Where on the local disk to look up LST information to serialize with the project.
     */
    record Local(Path path) implements Dependency {}
}
