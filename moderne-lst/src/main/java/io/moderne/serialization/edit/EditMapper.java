/*
 * Builds the Jackson ObjectMapper for edit JSON, with property-based constructors, transient
 * fields left out, and serialization driven by fields rather than getters.
 */
package io.moderne.serialization.edit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.ConstructorDetector;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import io.moderne.serialization.internal.DefaultCreatorModule;
import io.moderne.serialization.internal.LombokDefaultModule;
import io.moderne.serialization.internal.RenamedTypesModule;

import org.jspecify.annotations.Nullable;

@SuppressWarnings("unused")
public final class EditMapper {
    private EditMapper() {
    }

    public static ObjectMapper create() {
        return create(null);
    }

    /**
     * A non-null class loader is installed in the type factory so that class names in type ids
     * resolve through it; null keeps Jackson's default.
     */
    public static ObjectMapper create(@Nullable ClassLoader classLoader) {
        //noinspection deprecation
        ObjectMapper m = JsonMapper.builder()
                .constructorDetector(ConstructorDetector.USE_PROPERTIES_BASED)
                .configure(MapperFeature.PROPAGATE_TRANSIENT_MARKER, true)
                .disable(MapperFeature.REQUIRE_TYPE_ID_FOR_SUBTYPES)
                .build();
        // Parameter names let property-based creators bind constructor arguments by name, which
        // USE_PROPERTIES_BASED relies on.
        m.registerModule(new ParameterNamesModule());
        m.registerModule(new RenamedTypesModule());
        m.registerModule(new JavaTimeModule());
        m.registerModule(new DefaultCreatorModule());
        m.registerModule(new LombokDefaultModule());
        // Unknown properties are ignored on read, and types with nothing to serialize are written
        // as an empty object instead of failing.
        m.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        m.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        // The caller keeps ownership of the output target; writing does not close it.
        m.disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET);
        m.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Getters and is-getters are hidden, so computed values are not written; fields of any
        // visibility are written, and only public constructors serve as creators.
        m.setVisibility(m.getSerializationConfig().getDefaultVisibilityChecker()
                .withCreatorVisibility(JsonAutoDetect.Visibility.PUBLIC_ONLY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withIsGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY));
        if (classLoader != null) {
            m.setTypeFactory(TypeFactory.defaultInstance().withClassLoader(classLoader));
        }
        return m;
    }
}
