/*
 * Wraps a stream of source files in lazy stages that sample per-language style detectors and
 * compute a weight for each file as the caller consumes it. Each enable method adds its language.
 * It may add a peek or map stage to the stream, register a weight calculator keyed by file class,
 * or queue a detector build for namedStyles. Nothing runs until a terminal operation is applied to
 * the stream returned by detect(). For that reason, the weight getters and namedStyles() only
 * reflect files that have already flowed through. All enable calls must come before detect(),
 * because detect() hands back the stream as it stands at that moment.
 */
package io.moderne.serialization;

import io.moderne.serialization.bloom.Bloom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.docker.DockerVisitor;
import org.dorlerio.docker.tree.Docker;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.hcl.HclVisitor;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.java.style.Autodetect;
import org.dorlerio.java.tree.J;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.json.JsonVisitor;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.properties.PropertiesVisitor;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.protobuf.ProtoVisitor;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.python.tree.Py;
import org.dorlerio.scala.tree.S;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.text.PlainText;
import org.dorlerio.toml.TomlVisitor;
import org.dorlerio.toml.tree.Toml;
import org.dorlerio.xml.XmlIsoVisitor;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.YamlVisitor;
import org.dorlerio.yaml.tree.Yaml;

/**
 * Gathers all auto-detections.
 * This also exposes a stream of source files and tracks their weights.
 * Supports chaining of calls for fluent syntax
 */
public class Autodetections {
    /**
     * When this is non-null, Java, Groovy, Gradle, JSON, Kotlin and Scala samples go to it instead
     * of to local detectors, and those languages add nothing to stylesByType.
     */
    @Nullable
    private final StyleAccumulator styleAccumulator;
    /**
     * Lookup uses the exact runtime class from getClass(). A later put for the same class replaces
     * the earlier calculator, and files whose class has no entry add no weight.
     */
    private final Map<Class<? extends SourceFile>, Function<SourceFile, Long>> weightCalculators = new HashMap<>();
    /**
     * One filter is shared by every calculator that bloomFilterWeight creates, across all
     * languages and all files, for the lifetime of this object.
     */
    private final Bloom bloom = Bloom.construct(new long[]{}, 1.0);
    private final AtomicLong weight = new AtomicLong();
    private final AtomicLong maxWeight = new AtomicLong();
    private final AtomicReference<String> maxWeightSourceFile = new AtomicReference<>();
    /**
     * Builds are deferred as suppliers so each detector is built only when namedStyles() is
     * called, after it has seen its samples.
     */
    private final List<Supplier<NamedStyles>> stylesByType = new ArrayList<>();
    /**
     * Each enable method reassigns this, wrapping the previous stream in one more stage.
     */
    private Stream<SourceFile> sourceFiles;

    public Autodetections(Stream<SourceFile> sourceFiles) {
        this(sourceFiles, null);
    }

    public Autodetections(Stream<SourceFile> sourceFiles, @Nullable StyleAccumulator styleAccumulator) {
        this.styleAccumulator = styleAccumulator;
        // This is the first stage, and it reads weightCalculators as each element passes, so
        // calculators registered after construction still apply. For example, files weighing 5, 9
        // and 9 give a weight of 23 and a maxWeight of 9 credited to the second file, because the
        // comparison is strict.
        this.sourceFiles = sourceFiles.peek(sourceFile -> {
            final Function<SourceFile, Long> weightCalculator = weightCalculators.get(sourceFile.getClass());
            if (weightCalculator != null) {
                long sourceFileWeight = weightCalculator.apply(sourceFile);
                weight.addAndGet(sourceFileWeight);
                if (sourceFileWeight > maxWeight.get()) {
                    maxWeight.set(sourceFileWeight);
                    maxWeightSourceFile.set(sourceFile.getSourcePath().toString());
                }
            }
        });
    }

    public long getMaxWeight() {
        return maxWeight.get();
    }

    /**
     * Stays null until some file weighs more than zero, since maxWeight starts at 0 and the update
     * needs a strictly larger value.
     */
    public @Nullable String getMaxWeightSourceFile() {
        return maxWeightSourceFile.get();
    }

    /**
     * Running sum of the weights of files consumed so far; it is 0 before the stream from detect()
     * is consumed.
     */
    public long getWeight() {
        return weight.longValue();
    }

    /**
     * Enables the resource formats plus C#, Java, Groovy, Gradle and Kotlin; JavaScript, Python
     * and Scala each need their own call.
     */
    public Autodetections enableAll() {
        return enableResources()
                .enableCSharp()
                .enableJava()
                .enableGroovy()
                .enableGradle()
                .enableKotlin();
    }

    public Autodetections enableResources() {
        return enableDocker()
                .enableHcl()
                .enableJson()
                .enablePlainText()
                .enableProperties()
                .enableProto()
                .enableToml()
                .enableXml()
                .enableYaml();
    }

    public Autodetections enableHcl() {
        // One visitor is reused for every file, but the count lives in the AtomicLong passed in,
        // which the calculator below creates fresh per file. Each non-null tree the visitor enters
        // adds one.
        final HclVisitor<AtomicLong> visitor = new HclVisitor<AtomicLong>() {
            @Override
            public Hcl visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Hcl.ConfigFile.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    @SuppressWarnings({"Convert2MethodRef", "FunctionalExpressionCanBeFolded"})
    public Autodetections enableJava() {
        // With an accumulator, samples go there; otherwise a local detector samples and its build
        // is queued for namedStyles().
        if (styleAccumulator != null) {
            sourceFiles = sourceFiles.peek(styleAccumulator::sampleJava);
        } else {
            final Autodetect.Detector detector = Autodetect.detector();
            sourceFiles = sourceFiles.peek(detector::sample);
            stylesByType.add(detector::build);
        }
        weightCalculators.put(J.CompilationUnit.class, bloomFilterWeight());
        return this;
    }

    @SuppressWarnings({"Convert2MethodRef", "FunctionalExpressionCanBeFolded"})
    public Autodetections enableGroovy() {
        if (styleAccumulator != null) {
            sourceFiles = sourceFiles.peek(styleAccumulator::sampleGroovy);
        } else {
            final org.dorlerio.groovy.style.Autodetect.Detector detector = org.dorlerio.groovy.style.Autodetect.detector();
            sourceFiles = sourceFiles.peek(cu -> {
                // Groovy sampling skips paths ending in .gradle, which enableGradle samples, so
                // each G.CompilationUnit feeds only one of the two detectors.
                if (!cu.getSourcePath().toString().endsWith(".gradle")) {
                    detector.sample(cu);
                }
            });
            stylesByType.add(detector::build);
        }
        // enableGradle registers the same key, so whichever of the two runs later replaces this
        // entry; the outcome is the same because both calculators read the shared bloom field.
        weightCalculators.put(G.CompilationUnit.class, bloomFilterWeight());
        return this;
    }

    @SuppressWarnings({"Convert2MethodRef", "FunctionalExpressionCanBeFolded"})
    public Autodetections enableGradle() {
        if (styleAccumulator != null) {
            sourceFiles = sourceFiles.peek(styleAccumulator::sampleGradle);
        } else {
            final org.dorlerio.gradle.style.Autodetect.Detector detector = org.dorlerio.gradle.style.Autodetect.detector();
            sourceFiles = sourceFiles.peek(cu -> {
                if (cu.getSourcePath().toString().endsWith(".gradle")) {
                    detector.sample(cu);
                }
            });
            stylesByType.add(detector::build);
        }
        weightCalculators.put(G.CompilationUnit.class, bloomFilterWeight());
        return this;
    }


    /**
     * C# gets a weight only; no style is sampled.
     */
    public Autodetections enableCSharp() {
        weightCalculators.put(Cs.CompilationUnit.class, bloomFilterWeight());
        return this;
    }

    public Autodetections enableDocker() {
        final DockerVisitor<AtomicLong> visitor = new DockerVisitor<AtomicLong>() {
            @Override
            public Docker visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Docker.File.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    /**
     * Weight only, with no style sampling; enableAll does not call this.
     */
    public Autodetections enableJavaScript() {
        weightCalculators.put(JS.CompilationUnit.class, bloomFilterWeight());
        return this;
    }

    /**
     * Weight only, with no style sampling; enableAll does not call this.
     */
    public Autodetections enablePython() {
        weightCalculators.put(Py.CompilationUnit.class, bloomFilterWeight());
        return this;
    }

    // Counts only tree elements not seen before, tracked by identity hash in a shared bloom filter
    private Function<SourceFile, Long> bloomFilterWeight() {
        // The predicate tests and records in one step, so an element is accepted only the first
        // time the filter does not report its identity hash. Weighing the same objects again, in
        // this or another file, accepts fewer of them.
        return file -> file.getWeight(t -> {
            int id = System.identityHashCode(t);
            if (bloom.mayContain(id)) {
                return false;
            } else {
                bloom.add(id);
                return true;
            }
        });
    }

    @SuppressWarnings({"Convert2MethodRef", "FunctionalExpressionCanBeFolded"})
    public Autodetections enableJson() {
        if (styleAccumulator != null) {
            sourceFiles = sourceFiles.peek(styleAccumulator::sampleJson);
        } else {
            final org.dorlerio.json.style.Autodetect.Detector detector = org.dorlerio.json.style.Autodetect.detector();
            sourceFiles = sourceFiles.peek(detector::sample);
            stylesByType.add(detector::build);
        }

        // JSON gets both style sampling above and a count of visited nodes as its weight.
        final JsonVisitor<AtomicLong> visitor = new JsonVisitor<AtomicLong>() {
            @Override
            public Json visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Json.Document.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    public Autodetections enableKotlin() {
        if (styleAccumulator != null) {
            sourceFiles = sourceFiles.peek(styleAccumulator::sampleKotlin);
        } else {
            final org.dorlerio.kotlin.style.Autodetect.Detector detector = org.dorlerio.kotlin.style.Autodetect.detector();
            sourceFiles = sourceFiles.peek(detector::sample);
            stylesByType.add(detector::build);
        }
        weightCalculators.put(K.CompilationUnit.class, bloomFilterWeight());
        return this;
    }

    public Autodetections enableScala() {
        // The whole registration sits inside the try, so when Scala classes cannot be loaded the
        // method still returns this for chaining.
        try {
            if (styleAccumulator != null) {
                sourceFiles = sourceFiles.peek(styleAccumulator::sampleScala);
            } else {
                final org.dorlerio.scala.style.Autodetect.Detector detector = org.dorlerio.scala.style.Autodetect.detector();
                sourceFiles = sourceFiles.peek(detector::sample);
                stylesByType.add(detector::build);
            }
            weightCalculators.put(S.CompilationUnit.class, bloomFilterWeight());
        } catch (NoClassDefFoundError e) {
            // ignore, scala module is optional
        }
        return this;
    }

    public Autodetections enablePlainText() {
        // The predicate accepts every element, so plain text weight is not deduplicated the way
        // bloomFilterWeight is.
        weightCalculators.put(PlainText.class, (Function<SourceFile, Long>) file -> file.getWeight(o -> true));
        return this;
    }

    public Autodetections enableProperties() {
        final PropertiesVisitor<AtomicLong> visitor = new PropertiesVisitor<AtomicLong>() {
            @Override
            public Properties visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Properties.File.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    public Autodetections enableProto() {
        final ProtoVisitor<AtomicLong> visitor = new ProtoVisitor<AtomicLong>() {
            @Override
            public Proto visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Proto.Document.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    @SuppressWarnings({"Convert2MethodRef", "FunctionalExpressionCanBeFolded"})
    public Autodetections enableToml() {
        final TomlVisitor<AtomicLong> visitor = new TomlVisitor<AtomicLong>() {
            @Override
            public Toml visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Toml.Document.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    public Autodetections enableXml() {
        // Uses map rather than peek because each document is replaced by a copy that carries its
        // detected style as a marker. A fresh detector per document means the style reflects that
        // document alone. XML styles never enter stylesByType, and styleAccumulator is not
        // consulted here.
        sourceFiles = sourceFiles.map(file -> {
            if (file instanceof Xml.Document) {
                final org.dorlerio.xml.style.Autodetect.Detector detector = org.dorlerio.xml.style.Autodetect.detector();
                Xml.Document d = (Xml.Document) file;
                detector.sample(d);
                d = d.withMarkers(d.getMarkers().add(detector.build()));
                return d;
            }
            return file;
        });

        final XmlIsoVisitor<AtomicLong> visitor = new XmlIsoVisitor<AtomicLong>() {
            @Override
            public Xml visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Xml.Document.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    public Autodetections enableYaml() {
        final YamlVisitor<AtomicLong> visitor = new YamlVisitor<AtomicLong>() {
            @Override
            public Yaml visit(@Nullable Tree tree, AtomicLong p) {
                if (tree != null) {
                    p.incrementAndGet();
                }
                return super.visit(tree, p);
            }
        };
        weightCalculators.put(Yaml.Documents.class,
                (Function<SourceFile, Long>) file -> visitor.reduce(file, new AtomicLong()).get());
        return this;
    }

    /**
     * Nothing is sampled or weighed until the caller runs a terminal operation on this stream;
     * enable calls made afterwards do not change the stream already returned.
     */
    public Stream<SourceFile> detect() {
        return sourceFiles;
    }

    /**
     * Calls each detector's build at this moment, so call it after the stream from detect() has
     * been consumed; the list is empty when a styleAccumulator was given.
     */
    public List<NamedStyles> namedStyles() {
        return stylesByType.stream().map(Supplier::get).collect(Collectors.toList());
    }
}
