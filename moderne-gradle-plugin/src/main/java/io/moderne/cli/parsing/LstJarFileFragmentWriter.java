/*
 * Serializes the autodetected source files of one project into an output directory, appending a
 * CSV row per file to manifest.csv as the serializer pulls each file. It then writes the detected
 * styles and a project.properties with the weight and version data. The styles and weight are read
 * only after the serializer has consumed the stream, since both fill up while it runs.
 */
package io.moderne.cli.parsing;

import io.moderne.serialization.CommonMarkers;
import io.moderne.serialization.LstFormatVersion;
import io.moderne.serialization.TreeSerializer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

import org.dorlerio.marker.LstProvenance;
import org.dorlerio.style.NamedStyles;

public class LstJarFileFragmentWriter {

    private final String cliVersion;
    private final String astWriteVersion;
    private final LstProvenance.Type provenanceType;

    public void write(Autodetections sources, Path projectDir, Path outputPath) throws IOException {
        // CREATE with APPEND lets several projects write into one output directory and add to the
        // same manifest instead of replacing it.
        try (BufferedWriter manifest = Files.newBufferedWriter(outputPath.resolve("manifest.csv"),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {

            TreeSerializer treeSerializer = TreeSerializer.builder().lstVersion(LstFormatVersion.V2).build();
            treeSerializer.write(sources.detect()
                    .map(sourceFile -> CommonMarkers.addMarkers(projectDir, sourceFile, cliVersion, astWriteVersion))
                    .peek(sourceFile -> {
                        try {
                            manifest.write(String.format("%s,%s,%s,%s\n",
                                    escape(sourceFile.getSourcePath().toString()),
                                    getSourceFileType(sourceFile.getClass()),
                                    buildPluginName(),
                                    cliVersion));
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    }), outputPath);

            for (NamedStyles namedStyles : sources.namedStyles()) {
                treeSerializer.writeStyles(namedStyles, outputPath);
            }

            // newOutputStream with no options truncates an existing project.properties, unlike the
            // appended manifest.
            try (OutputStream os = java.nio.file.Files.newOutputStream(outputPath.resolve("project.properties"))) {
                Properties p = new Properties();
                p.put("weight", Long.toString(sources.getWeight()));
                p.setProperty("buildPluginName", buildPluginName());
                p.setProperty("buildPluginVersion", cliVersion);
                p.setProperty("astWriteVersion", astWriteVersion);
                p.store(os, null);
            }
        }
    }

    private String buildPluginName() {
        // Bazel and Cli share the name mod; any other provenance type throws.
        switch (provenanceType) {
            case Gradle:
                return "modgradle";
            case Maven:
                return "modmaven";
            case Bazel:
            case Cli:
                return "mod";
            default:
                throw new UnsupportedOperationException("Not supported");
        }
    }

    private static String getSourceFileType(Class<?> clazz) {
        // Prefixes enclosing class names, so a member class Inner of Outer gives Outer.Inner,
        // while a top-level class gives just its simple name.
        StringBuilder simpleName = new StringBuilder(clazz.getSimpleName());
        while (clazz.isMemberClass()) {
            clazz = clazz.getEnclosingClass();
            //noinspection DataFlowIssue
            simpleName.insert(0, clazz.getSimpleName() + ".");
        }
        return simpleName.toString();
    }

    private static String escape(String data) {
        // Quotes the field when it holds a comma or either quote and doubles inner double quotes:
        // a,"b becomes "a,""b".
        if (data.contains(",") || data.contains("\"") || data.contains("'")) {
            data = data.replace("\"", "\"\"");
            return "\"" + data + "\"";
        }
        return data;
    }

    public LstJarFileFragmentWriter(final String cliVersion, final String astWriteVersion,
                                    final LstProvenance.Type provenanceType) {
        this.cliVersion = cliVersion;
        this.astWriteVersion = astWriteVersion;
        this.provenanceType = provenanceType;
    }
}
