/*
 * Reads and writes lists of source-file trees as Smile-encoded, compressed streams, using one
 * Jackson mapper built in the constructor. read detects the compression, then readAllSources reads
 * each array element separately with one reusable context. An element that fails becomes a Quark
 * carrying a DeserializationError, and the remaining elements are still read. Path fields declared
 * on SourceFile types record their value in the top-level array's parsing context, so a failed
 * element can still be named by its path. write preprocesses the list and writes it through a
 * chosen compressor, and styles use the same mapper without compression.
 */
package io.moderne.serialization.v2;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;
import com.fasterxml.jackson.databind.cfg.ConstructorDetector;
import com.fasterxml.jackson.databind.cfg.MapperBuilder;
import com.fasterxml.jackson.databind.deser.BeanDeserializerFactory;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;
import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.dataformat.smile.SmileFactory;
import com.fasterxml.jackson.dataformat.smile.SmileFactoryBuilder;
import com.fasterxml.jackson.dataformat.smile.SmileGenerator;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;
import io.moderne.serialization.CompressionAlgorithm;
import io.moderne.serialization.JavaTypeVariants;
import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.internal.DefaultCreatorModule;
import io.moderne.serialization.internal.LombokDefaultModule;
import io.moderne.serialization.internal.RenamedTypesModule;
import io.moderne.serialization.v2.process.TreeDeserializerPostprocessor;
import io.moderne.serialization.v2.process.TreeSerializerPreprocessor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;

import org.apache.commons.compress.compressors.CompressorException;
import org.apache.commons.compress.compressors.CompressorInputStream;
import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.internal.BackwardCompatibleObjectIdModule;
import org.dorlerio.internal.MetricsHelper;
import org.dorlerio.marker.DeserializationError;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.OutdatedSerializer;
import org.dorlerio.quark.Quark;
import org.dorlerio.style.NamedStyles;

/**
 * <p>V2Serializer is the public API for reading and writing LST files.</p>
 */
public final class V2Serializer {

    /**
     * Built once by buildMapper; its deserialization context is a ReusableDeserializationContext,
     * which readAllSources depends on when it casts.
     */
    @Getter
    private final ObjectMapper mapper;

    /**
     * The same instance is registered in the mapper, so ids handed out by getNextUUID come from
     * the module's own counter.
     */
    private final UuidModule uuidModule;

    public V2Serializer(
            @Nullable ClassLoader classLoader,
            StreamReadConstraints streamReadConstraints,
            StreamWriteConstraints streamWriteConstraints,
            boolean omitUuidOnSerialization,
            long uuidSeed) {
        // Must run before buildMapper, which reads this field when registering modules; in the
        // other order it would see null.
        this.uuidModule = new UuidModule(omitUuidOnSerialization, uuidSeed);
        this.mapper = buildMapper(classLoader, streamReadConstraints, streamWriteConstraints);
    }

    public long getNextUUID() {
        return uuidModule.getNextId();
    }

    /**
     * CompressorStreamFactory detects the format from the leading bytes, which needs mark/reset,
     * hence the BufferedInputStream. Any Throwable is recorded under moderne.ast.load with error
     * tags and rethrown. A failure in postprocessing also lands there, with the postprocess
     * sample.
     */
    public List<SourceFile> read(InputStream input, MeterRegistry meterRegistry, LstMetadata lstMetadata) throws CompressorException, IOException {
        Timer.Sample start = Timer.start();
        // Stays "unknown" if format detection itself throws, so error metrics always carry a
        // compressor tag.
        String compressor = "unknown";
        try (CompressorInputStream compressed =
                new CompressorStreamFactory().createCompressorInputStream(new BufferedInputStream(input))) {
            compressor = compressed.getClass().getSimpleName();
            List<SourceFile> sourceFiles = readAllSources(compressed, lstMetadata);
            start.stop(MetricsHelper.successTags(Timer.builder("moderne.ast.load")
                    .tag("compressor", compressor)).register(meterRegistry));

            // A fresh sample, so postprocess time excludes load time.
            start = Timer.start();
            sourceFiles = new TreeDeserializerPostprocessor(lstMetadata).process(sourceFiles);
            start.stop(Timer.builder("moderne.ast.postprocess").register(meterRegistry));
            return sourceFiles;
        } catch (Throwable t) {
            start.stop(MetricsHelper.errorTags(Timer.builder("moderne.ast.load")
                    .tag("compressor", compressor), t).register(meterRegistry));
            throw t;
        }
    }

    /**
     * Drives the parser by hand instead of reading a whole list, so one element's failure can be
     * caught, its tokens skipped, and the loop resumed. Empty input, or input whose first element
     * is not an object, yields an empty list.
     */
    private List<SourceFile> readAllSources(InputStream input, LstMetadata lstMetadata) throws IOException {
        JsonParser parser = mapper.getFactory().createParser(input);
        // The cast assumes the ReusableDeserializationContext installed by buildMapper creates
        // instances of its own type, which supplies clearUnresolvedReferences.
        ReusableDeserializationContext ctxt = (ReusableDeserializationContext)
                ((DefaultDeserializationContext) mapper.getDeserializationContext()).createInstance(mapper.getDeserializationConfig(),
                        parser, mapper.getInjectableValues());
        JavaType sourceFileType = mapper.constructType(SourceFile.class);
        // Resolved once and reused for every element rather than looked up per file.
        JsonDeserializer<Object> rootValueDeserializer = ctxt.findRootValueDeserializer(sourceFileType);
        JsonToken arrayStart = parser.nextToken();
        // Only checked with assertions enabled.
        assert arrayStart == JsonToken.START_ARRAY;

        List<SourceFile> sourceFiles = new ArrayList<>();

        JsonToken token = parser.nextToken();
        // Stops at END_ARRAY, but also at any non-object element such as a null, ending the read
        // early.
        while (token == JsonToken.START_OBJECT) {
            // Forget the previous file's path so that a failure before this file's path is read
            // does not reuse it.
            parser.getParsingContext().getParent().setCurrentValue(null);
            // The inner finally clears unresolved references after every element, on success or
            // failure, before the outer catch runs.
            try {
                try {
                    SourceFile sourceFile = (SourceFile) ctxt.readRootValue(parser, sourceFileType, rootValueDeserializer, null);
                    // Throws UnresolvedForwardReference when an object id used in this element was
                    // never defined, which sends the element to the Quark path below.
                    ctxt.checkUnresolvedObjectId();
                    // A null root value is dropped: it becomes neither a source file nor a Quark.
                    if (sourceFile != null) {
                        Optional<OutdatedSerializer> incompatibilityMarker = lstMetadata.checkCompatibility(sourceFile.getSourcePath());
                        if (incompatibilityMarker.isPresent()) {
                            sourceFile = sourceFile.withMarkers(sourceFile.getMarkers().add(incompatibilityMarker.get()));
                        }
                        sourceFiles.add(sourceFile);
                    }
                } finally {
                    ctxt.clearUnresolvedReferences();
                }
            } catch (Exception e) {
                // For failed SourceFiles we return a Quark instead of the original SourceFile
                while (parser.getParsingContext().getNestingDepth() > 1) {
                    // skip the remaining tokens of the failed SourceFile, which may already be
                    // partially consumed, until we are back at the level of the top-level array
                    parser.nextToken();
                }
                // Resolved from the top-level array context, the one reset at the loop start and
                // written by RelativePathDeserializer. It holds this element's path only if a
                // SourceFile path field was read before the failure. Any other value, or an
                // exception while reading it, gives null.
                Path sourcePath;
                try {
                    Object currentValue = parser.getParsingContext().getCurrentValue();
                    sourcePath = currentValue instanceof Path ? ((Path) currentValue) :
                            currentValue instanceof SourceFile ? ((SourceFile) currentValue).getSourcePath() :
                                    null;
                } catch (Exception ex) {
                    sourcePath = null;
                }
                Markers markers = Markers.EMPTY;
                if (sourcePath != null) {
                    Optional<OutdatedSerializer> incompatibilityMarker = lstMetadata.checkCompatibility(sourcePath);
                    if (incompatibilityMarker.isPresent()) {
                        markers = markers.add(incompatibilityMarker.get());
                    }
                }

                // The exception is kept inside the DeserializationError, so its id list is trimmed
                // in place first. For example, 25 unresolved ids leave the first 10.
                if (e instanceof UnresolvedForwardReference && ((UnresolvedForwardReference) e).getUnresolvedIds() != null
                    && ((UnresolvedForwardReference) e).getUnresolvedIds().size() > 10) {
                    // Limit the number of unresolved ids to 10
                    ((UnresolvedForwardReference) e).getUnresolvedIds().subList(10, ((UnresolvedForwardReference) e).getUnresolvedIds().size()).clear();
                }

                // Without a path, "unknown-" plus a random id keeps every failed element's path
                // distinct.
                Quark quark = new Quark(Tree.randomId(), sourcePath != null ? sourcePath : Paths.get("unknown-" + Tree.randomId()),
                        markers.add(new DeserializationError(Tree.randomId(), "LST deserialization failed: " + e.getMessage(), e)), null, null);
                sourceFiles.add(quark);
            } finally {
                // Runs on success and failure alike, moving past the element's END_OBJECT so the
                // loop tests the next element's first token.
                token = parser.nextToken();
            }
        }
        // Fails under assertions if the loop stopped on a non-object element instead of the array
        // end.
        assert parser.currentToken() == JsonToken.END_ARRAY;
        return sourceFiles;
    }

    /**
     * The whole list is written as one Smile array, so a list larger than segmentSize is rejected
     * before the file is created. For example, 1001 files with a segmentSize of 1000 throws.
     */
    public void write(List<SourceFile> sourceFiles,
                      @Nullable JavaTypeVariants deduplicationVariants,
                      File file,
                      LstMetadata lstMetadata,
                      int segmentSize,
                      CompressionAlgorithm... algorithms) throws IOException {
        TreeSerializerPreprocessor preprocessor = new TreeSerializerPreprocessor(deduplicationVariants);

        if (sourceFiles.size() > segmentSize) {
            throw new IllegalArgumentException("Use write(Stream, Path, ..) instead.");
        }

        // Resources close in reverse order, so the compressor finishes before the buffer flushes
        // to the file. AUTO_CLOSE_TARGET is disabled, so only this block closes the streams.
        try (OutputStream os = Files.newOutputStream(file.toPath());
             OutputStream bos = new BufferedOutputStream(os);
             OutputStream compressor = CompressionAlgorithm.compressor(algorithms, bos)) {
            // Preprocessing runs after the file is opened, so a failure here still leaves the file
            // behind.
            List<SourceFile> sources = preprocessor.process(sourceFiles);
            // Declares SourceFile as the element type, matching readAllSources, which reads each
            // element as SourceFile.
            mapper.writerFor(new TypeReference<List<SourceFile>>() {
            }).writeValue(compressor, sources);
        }
    }

    /**
     * Writes Smile, not JSON, to "<name>.styles" in outputDir, replacing any existing file;
     * IOException surfaces unchecked.
     */
    public void writeStyles(NamedStyles styles, Path outputDir) {
        try (OutputStream out = Files.newOutputStream(outputDir.resolve(styles.getName() + ".styles"))) {
            mapper.writeValue(out, styles);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Expects uncompressed Smile bytes such as writeStyles produces, since no decompression
     * happens here.
     */
    public NamedStyles readStyles(byte[] styles) {
        try {
            return mapper.readValue(styles, NamedStyles.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * CHECK_SHARED_STRING_VALUES lets Smile back-reference repeated string values. The
     * ReusableDeserializationContext becomes the blueprint that each read copies. MapperBuilder is
     * abstract, hence the empty anonymous subclass.
     */
    private ObjectMapper buildMapper(@Nullable ClassLoader classLoader, StreamReadConstraints streamReadConstraints, StreamWriteConstraints streamWriteConstraints) {
        SmileFactory f = SmileFactory.builder()
                .streamReadConstraints(streamReadConstraints)
                .streamWriteConstraints(streamWriteConstraints)
                .enable(SmileGenerator.Feature.CHECK_SHARED_STRING_VALUES)
                .build();

        final DefaultDeserializationContext dc = new ReusableDeserializationContext(BeanDeserializerFactory.instance);
        MapperBuilder<ObjectMapper, ?> mBuilder =
                new MapperBuilder(new ObjectMapper(f, null, dc)) {};
        // Constructors bind by property names. Transient fields are ignored, and a missing type id
        // is tolerated where no subtype is needed. Unknown properties are skipped on read, and
        // nulls are omitted on write.
        ObjectMapper m = mBuilder.constructorDetector(ConstructorDetector.USE_PROPERTIES_BASED)
                .configure(MapperFeature.PROPAGATE_TRANSIENT_MARKER, true)
                .disable(MapperFeature.REQUIRE_TYPE_ID_FOR_SUBTYPES)
                .build()
                .registerModule(new RelativePathModule())
                .registerModule(new RewriteModule())
                .registerModule(new ParameterNamesModule())
                .registerModule(uuidModule)
                .registerModule(new RenamedTypesModule())
                .registerModule(new WeakReferenceModule())
                .registerModule(new JavaTimeModule())
                .registerModule(new CoerceBooleanToListModule())
                .registerModule(new BackwardCompatibleObjectIdModule())
                .registerModule(new DefaultCreatorModule())
                .registerModule(new LombokDefaultModule())
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL);

        // Collections given an empty or blank string read as null; for example "" or "  " where a
        // list is expected becomes null.
        m.coercionConfigFor(LogicalType.Collection)
                .setCoercion(CoercionInputShape.EmptyString, CoercionAction.AsNull)
                .setAcceptBlankAsEmpty(true);

        // Lets type resolution load classes through the supplied loader; otherwise the default
        // type factory is kept.
        if (classLoader != null) {
            m.setTypeFactory(TypeFactory.defaultInstance().withClassLoader(classLoader));
        }

        // Data moves through fields of any visibility, getters are ignored, and only public
        // creators build objects on read.
        return m.setVisibility(m.getSerializationConfig().getDefaultVisibilityChecker()
                .withCreatorVisibility(JsonAutoDetect.Visibility.PUBLIC_ONLY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withIsGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY));
    }

    /**
     * Paths are written with forward slashes and read back through Paths.get.
     */
    private static class RelativePathModule extends SimpleModule {

        public RelativePathModule() {
            this.addSerializer(new RelativePathSerializer());
            // This default instance is replaced per property by createContextual.
            this.addDeserializer(Path.class, new RelativePathDeserializer(false));
        }

        private static class RelativePathSerializer extends StdSerializer<Path> {

            protected RelativePathSerializer() {
                super(Path.class);
            }

            @Override
            public void serialize(Path value, JsonGenerator gen, SerializerProvider provider) throws IOException {
                // For example, "src\main\A.java" is written as "src/main/A.java"; absolute paths
                // are converted the same way.
                gen.writeString(value.toString().replace('\\', '/'));
            }
        }

        private static class RelativePathDeserializer extends StdDeserializer<Path> implements ContextualDeserializer {
            /**
             * When true, the parsed path is stored in the depth-1 parsing context, which
             * readAllSources reads to name a failed element.
             */
            private final boolean storeInParserContext;

            protected RelativePathDeserializer(boolean storeInParserContext) {
                super(Path.class);
                this.storeInParserContext = storeInParserContext;
            }

            /**
             * Walks up to the depth-1 context, the top-level array in readAllSources, and
             * overwrites its current value, so the last path field read wins. Any failure, such as
             * an invalid path string, is rethrown with the raw string in the message.
             */
            @Override
            public Path deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
                String s = p.getValueAsString();
                try {
                    Path path = Paths.get(s);
                    if(storeInParserContext) {
                        JsonStreamContext parsingContext = p.getParsingContext();
                        while (parsingContext.getNestingDepth() != 1) {
                            parsingContext = parsingContext.getParent();
                        }
                        parsingContext.setCurrentValue(path);
                    }
                    return path;
                } catch (Exception e) {
                    throw new RuntimeException("Unable to deserialize path " + s, e);
                }
            }

            /**
             * Only Path properties whose declaring class is a SourceFile type get a storing
             * instance; all others get a plain one.
             */
            @Override
            public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) throws JsonMappingException {
                AnnotatedMember member = property.getMember();
                if (SourceFile.class.isAssignableFrom(member.getDeclaringClass())) {
                    return new RelativePathDeserializer(true);
                }

                return new RelativePathDeserializer(false);
            }
        }
    }

    /**
     * Weak references are never persisted: each is written as null and read back as a
     * WeakReference to null.
     */
    private static class WeakReferenceModule extends SimpleModule {
        public WeakReferenceModule() {
            addDeserializer(WeakReference.class, new StdDeserializer<WeakReference<?>>(WeakReference.class) {
                @Override
                public WeakReference<?> deserialize(JsonParser p, DeserializationContext ctx) {
                    return new WeakReference<>(null);
                }
            });
            addSerializer(WeakReference.class, new StdSerializer<>(WeakReference.class) {
                @Override
                public void serialize(WeakReference value, JsonGenerator gen, SerializerProvider provider) throws IOException {
                    gen.writeNull();
                }
            });
        }
    }

    /**
     * Deserializes booleans found where a collection is expected as null.
     */
    private static class CoerceBooleanToListModule extends SimpleModule {
        /**
         * A boolean found where a collection type is expected reads as null; for example
         * "imports": true gives null. Any class without an instantiator also reads as null instead
         * of failing.
         */
        @Override
        public void setupModule(SetupContext context) {
            super.setupModule(context);
            context.addDeserializationProblemHandler(new DeserializationProblemHandler() {
                @Override
                public Object handleUnexpectedToken(DeserializationContext ctx, JavaType targetType, JsonToken t, JsonParser p, String failureMsg) throws IOException {
                    if (targetType instanceof CollectionType && (t == JsonToken.VALUE_FALSE || t == JsonToken.VALUE_TRUE)) {
                        return null;
                    }
                    return super.handleUnexpectedToken(ctx, targetType, t, p, failureMsg);
                }

                @Override
                public Object handleMissingInstantiator(DeserializationContext ctx, Class<?> instClass, ValueInstantiator valueInstantiator, JsonParser p, String msg) {
                    return null;
                }
            });
        }
    }
}
