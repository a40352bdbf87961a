/*
 * Keeps one indentation detector per language, and callers feed each detector source files one at
 * a time. namedStyles then builds one NamedStyles per detector, always six in the fixed order
 * java, groovy, gradle, json, kotlin, scala. Groovy and Gradle files are split by the .gradle
 * suffix: sampleGroovy skips such files and sampleGradle takes only them. A caller can therefore
 * pass every Groovy-tree file to both methods without counting any file twice.
 */
package io.moderne.serialization;

import org.dorlerio.SourceFile;
import org.dorlerio.style.IndentationDetector;
import org.dorlerio.style.NamedStyles;

import java.util.List;
import java.util.stream.Stream;

/**
 * Samples source files for style detection across several {@link Autodetections}, e.g. all the
 * source sets of a project, so that one set of styles comes out for them all.
 */
public class StyleAccumulator {
    private final IndentationDetector java = org.dorlerio.java.style.Autodetect.detector();
    private final IndentationDetector groovy = org.dorlerio.groovy.style.Autodetect.detector();
    private final IndentationDetector gradle = org.dorlerio.gradle.style.Autodetect.detector();
    private final IndentationDetector json = org.dorlerio.json.style.Autodetect.detector();
    private final IndentationDetector kotlin = org.dorlerio.kotlin.style.Autodetect.detector();
    private final IndentationDetector scala = org.dorlerio.scala.style.Autodetect.detector();

    public void sampleJava(SourceFile sourceFile) {
        java.sample(sourceFile);
    }

    public void sampleGroovy(SourceFile sourceFile) {
        // The test looks at the end of the whole path, so a file such as build.gradle.kts does not
        // count as Gradle here.
        if (!sourceFile.getSourcePath().toString().endsWith(".gradle")) {
            groovy.sample(sourceFile);
        }
    }

    public void sampleGradle(SourceFile sourceFile) {
        if (sourceFile.getSourcePath().toString().endsWith(".gradle")) {
            gradle.sample(sourceFile);
        }
    }

    public void sampleJson(SourceFile sourceFile) {
        json.sample(sourceFile);
    }

    public void sampleKotlin(SourceFile sourceFile) {
        kotlin.sample(sourceFile);
    }

    public void sampleScala(SourceFile sourceFile) {
        scala.sample(sourceFile);
    }

    public List<NamedStyles> namedStyles() {
        return Stream.of(java, groovy, gradle, json, kotlin, scala).map(IndentationDetector::build).toList();
    }
}
