package io.moderne.serialization.v3.type;

import io.moderne.organizations.RepositoryId;

/**
 * Identifies a type-table file.
 * Sealed so consumers see every concrete coordinate variant.
 */
public sealed interface TypeTableCoord
        permits TypeTableCoord.External, TypeTableCoord.LanguageRuntime,
                TypeTableCoord.Project, TypeTableCoord.Local {

    /** Third-party library: {@code ecosystem + packageId + version}. */
    record External(String ecosystem, String packageId, String version)
            implements TypeTableCoord {
    }

    /** Language runtime distribution: {@code language + version + module}. */
    record LanguageRuntime(String language, String version, String module)
            implements TypeTableCoord {
    }

    /** First-party type table per project + source set. */
    record Project(RepositoryId repositoryId, String projectPath, String sourceSetName)
            implements TypeTableCoord {
    }

    /** Local type table of a repository, named by an identifier. */
    record Local(RepositoryId repositoryId, String identifier)
            implements TypeTableCoord {
    }
}
