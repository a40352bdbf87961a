/*
 * Wraps a stream of parsed source files in lazy peek stages that, per enabled language, count
 * visited tree nodes into a shared weight. For Java, Kotlin and XML, these stages also feed each
 * file to a style detector. Callers chain enable methods, then consume the stream returned by
 * detect(). Only after that is getWeight() a full count and namedStyles() built from sampled
 * files, and the stream can be consumed once.
 */
package io.moderne.cli.parsing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.hcl.HclVisitor;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.internal.lang.Nullable;
import org.dorlerio.java.JavaVisitor;
import org.dorlerio.java.style.Autodetect;
import org.dorlerio.java.tree.J;
import org.dorlerio.json.JsonVisitor;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.KotlinVisitor;
import org.dorlerio.properties.PropertiesVisitor;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.protobuf.ProtoVisitor;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.xml.XmlVisitor;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.YamlVisitor;
import org.dorlerio.yaml.tree.Yaml;

public class Autodetections {
    /**
     * Not final: each enable call replaces it with the stream plus new peek stages, so stages run
     * in the order the enable methods were called.
     */
    private Stream<SourceFile> sourceFiles;

    /**
     * One deferred build per detector-backed language, in enable order; the suppliers stay
     * unevaluated until namedStyles() so the styles reflect every sampled file.
     */
    private final List<Supplier<NamedStyles>> stylesByType = new ArrayList<>();

    /**
     * Shared by all the anonymous visitors; a lambda cannot reassign a local long, and the atomic
     * increments stay exact if the stream is consumed in parallel.
     */
    private final AtomicLong weight = new AtomicLong();

    public Autodetections(Stream<SourceFile> sourceFiles) {
        this.sourceFiles = sourceFiles;
    }

    /**
     * Reads the running count, which is zero or partial until the stream from detect() has been
     * fully consumed.
     */
    public long getWeight() {
        return weight.longValue();
    }

    /**
     * Resource languages first, then Java and Kotlin, so namedStyles() lists the XML styles before
     * the Java and Kotlin ones.
     */
    public Autodetections enableAll() {
        return enableResources()
                .enableJava()
                .enableKotlin();
    }

    public Autodetections enableResources() {
        return this.enableHcl()
                .enableJson()
                .enableProperties()
                .enableProto()
                .enableXml()
                .enableYaml();
    }

    public Autodetections enableHcl() {
        // The visitor increments weight for each non-null tree passed to its visit method, then
        // delegates to the default visit; the file itself passes through the stream unchanged.
        sourceFiles = sourceFiles.peek(sourceFile -> (new HclVisitor<Integer>() {
            @Override
            public Hcl visit(@Nullable Tree tree, Integer p) {
                if (tree != null) {
                    weight.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        }).visit(sourceFile, 0));
        return this;
    }

    public Autodetections enableJava() {
        // A fresh detector per call; sample runs before the counting visitor for each file, and
        // build is deferred to namedStyles().
        Autodetect.Detector detector = Autodetect.detector();
        sourceFiles = sourceFiles
                .peek(detector::sample)
                .peek(sourceFile -> (new JavaVisitor<Integer>() {
                    @Override public J visit(@Nullable Tree tree, Integer p) {
                        if (tree != null) {
                            weight.incrementAndGet();
                        }
                        return super.visit(tree, p);
                    }
                }).visit(sourceFile, 0));
        stylesByType.add(detector::build);
        return this;
    }

    public Autodetections enableJson() {
        sourceFiles = sourceFiles.peek(cu -> (new JsonVisitor<Integer>() {
            @Override public Json visit(@Nullable Tree tree, Integer p) {
                if (tree != null) {
                    weight.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        }).visit(cu, 0));
        return this;
    }

    public Autodetections enableKotlin() {
        // Same sampling and counting order as enableJava, with the Kotlin detector and visitor.
        org.dorlerio.kotlin.style.Autodetect.Detector detector = org.dorlerio.kotlin.style.Autodetect.detector();
        sourceFiles = sourceFiles
                .peek(detector::sample)
                .peek(cu -> (new KotlinVisitor<Integer>() {
                    @Override public J visit(@Nullable Tree tree, Integer p) {
                        if (tree != null) {
                            weight.incrementAndGet();
                        }
                        return super.visit(tree, p);
                    }
                }).visit(cu, 0));
        stylesByType.add(detector::build);
        return this;
    }

    public Autodetections enableProperties() {
        sourceFiles = sourceFiles.peek(cu -> new PropertiesVisitor<Integer>() {
            @Override public Properties visit(@Nullable Tree tree, Integer p) {
                if (tree != null) {
                    weight.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        }.visit(cu, 0));
        return this;
    }


    public Autodetections enableProto() {
        sourceFiles = sourceFiles.peek(cu -> new ProtoVisitor<Integer>() {
            @Override
            public Proto visit(@Nullable Tree tree, Integer p) {
                if (tree != null) {
                    weight.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        }.visit(cu, 0));
        return this;
    }

    public Autodetections enableXml() {
        // XML is the only resource language here with a style detector; the other resource methods
        // only add to the weight.
        org.dorlerio.xml.style.Autodetect.Detector detector = org.dorlerio.xml.style.Autodetect.detector();
        sourceFiles = sourceFiles
                .peek(detector::sample)
                .peek(cu -> (new XmlVisitor<Integer>() {
                    @Override
                    public Xml visit(@Nullable Tree tree, Integer p) {
                        if (tree != null) {
                            weight.incrementAndGet();
                        }
                        return super.visit(tree, p);
                    }
                }).visit(cu, 0));
        stylesByType.add(detector::build);
        return this;
    }

    public Autodetections enableYaml() {
        sourceFiles = sourceFiles.peek(cu -> (new YamlVisitor<Integer>() {
            @Override
            public Yaml visit(@Nullable Tree tree, Integer p) {
                if (tree != null) {
                    weight.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        }).visit(cu, 0));
        return this;
    }

    /**
     * Returns the wrapped stream itself; consuming it is what drives the counting and sampling,
     * and it cannot be consumed twice.
     */
    public Stream<SourceFile> detect() {
        return sourceFiles;
    }

    public List<NamedStyles> namedStyles() {
        // Calls each supplier now, so call this only after the detect() stream is consumed; with
        // no detector-backed language enabled the list is empty.
        return stylesByType.stream().map(Supplier::get).collect(Collectors.toList());
    }
}
