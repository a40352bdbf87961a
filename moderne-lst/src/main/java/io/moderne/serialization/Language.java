/*
 * Maps a serialized source file type name, together with the file's path, to a language and the
 * minimum serializer version that language needs. The static index lists languages per type name
 * in declaration order, so of() tries Gradle before Groovy and Maven before Xml, falling back to
 * the general one when the specific path test fails. checkCompatibility yields an
 * OutdatedSerializer marker when the given version is below the minimum.
 */
package io.moderne.serialization;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.marker.OutdatedSerializer;
import org.dorlerio.maven.tree.Version;

enum Language {
    Binary("1.0.0", "Binary"),

    Cobol("1.0.0",
            "Cobol.CompilationUnit",
            "CobolPreprocessor.Copybook",
            "CobolPreprocessor.CompilationUnit",
            "ControlM.CompilationUnit",
            "Jcl.CompilationUnit"
    ),

    Gradle("1.0.0", "G.CompilationUnit") {
        @Override
        protected boolean accept(Path sourcePath) {
            // A G.CompilationUnit named build.gradle lands here; Foo.groovy is rejected and falls
            // through to Groovy.
            return sourcePath.getFileName().toString().endsWith(".gradle");
        }
    },

    Groovy("1.0.0", "G.CompilationUnit"),

    Hcl("1.0.0", "Hcl.ConfigFile"),

    Java("1.0.0", "J.CompilationUnit"),

    JavaScript("1.0.0", "JS.CompilationUnit"),

    Json("1.0.0", "Json.Document"),

    Kotlin("1.0.0", "K.CompilationUnit"),

    Maven("1.0.0", "Xml.Document") {
        @Override
        protected boolean accept(Path sourcePath) {
            String fileName = sourcePath.getFileName().toString();
            // pom.xml or any *.pom file becomes Maven; any other Xml.Document falls through to
            // Xml.
            return "pom.xml".equals(fileName) || fileName.endsWith(".pom");
        }
    },

    // any file that fails parsing is represented by this parse error
    ParseError("1.0.0", "ParseError"),

    PlainText("1.0.0", "PlainText"),

    Properties("1.0.0", "Properties.File"),

    Protobuf("1.0.0", "Proto.Document"),

    Python("1.0.0", "Py.CompilationUnit"),

    Quark("1.0.0", "Quark"),

    RemoteArchive("1.0.0", "RemoteArchive"),

    RemoteFile("1.0.0", "RemoteFile"),

    Ruby("2.1.0-SNAPSHOT", "Ruby.CompilationUnit"),

    Xml("1.0.0", "Xml.Document"),

    Yaml("1.0.0", "Yaml.Documents");

    private static final Map<String, List<Language>> LANGUAGES_BY_FILE_TYPE = new HashMap<>();

    static {
        for (Language language : Language.values()) {
            for (String sourceFileType : language.sourceFileTypes) {
                // A type name shared by several languages keeps them in declaration order, which
                // of() relies on.
                LANGUAGES_BY_FILE_TYPE.computeIfAbsent(sourceFileType, t -> new ArrayList<>()).add(language);
            }
        }
    }

    private final Version minimumSerializerVersion;
    private final String[] sourceFileTypes;

    Language(String minimumSerializerVersion, String... sourceFileTypes) {
        this.minimumSerializerVersion = new Version(minimumSerializerVersion);
        this.sourceFileTypes = sourceFileTypes;
    }

    static @Nullable Language of(String sourceFileType, Path sourcePath) {
        // An unknown type name, or one where no language accepts the path, returns null.
        for (Language language : LANGUAGES_BY_FILE_TYPE.getOrDefault(sourceFileType, Collections.emptyList())) {
            if (language.accept(sourcePath)) {
                return language;
            }
        }
        return null;
    }

    /**
     * Accepts every path; only languages that share a type name with a more general one override
     * this.
     */
    protected boolean accept(Path sourcePath) {
        return true;
    }

    public Optional<OutdatedSerializer> checkCompatibility(Version serializerVersion) {
        // Returns empty when serializerVersion equals or exceeds the minimum.
        return serializerVersion.compareTo(minimumSerializerVersion) < 0 ?
                Optional.of(new OutdatedSerializer(Tree.randomId(), name(), minimumSerializerVersion.toString(), serializerVersion.toString())) :
                Optional.empty();
    }
}
