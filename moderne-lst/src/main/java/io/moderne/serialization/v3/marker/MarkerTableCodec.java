package io.moderne.serialization.v3.marker;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.smile.SmileFactory;

import io.moderne.serialization.v3.BinaryOutput;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.marker.Marker;

/**
 * V3 wire format for marker tables.
 *
 * <pre>
 * [int magic = 0x56334D4B]
 * [byte version = 1]
 * [unsigned_varint realCount]
 * [unsigned_varint externCount]
 * foreach extern_i in [0, externCount):
 *     [int64 containerMSB][int64 containerLSB]
 *     [int64 targetMSB][int64 targetLSB]
 * foreach real_i in [0, realCount):
 *     [int64 idMSB][int64 idLSB]
 *     [string fqcn]
 *     [unsigned_varint smileLen]
 *     [bytes smileData]
 * </pre>
 *
 * Real markers are listed in order so reader indices 0..realCount-1 are contiguous.
 * Extern markers get lightweight (containerId, targetId) records.
 *
 * No magic or version per-marker - Smile self-describes.
 */
public final class MarkerTableCodec {
    private MarkerTableCodec() {}

    static final int MAGIC = 0x56334D4B;          // "V3MK" (marker table)
    static final int VERSION = 1;

    // Smile mapper: unknown properties are ignored, null fields are dropped from the wire,
    // and fields are serialized directly (getters are not auto-detected).
    private static volatile ObjectMapper MAPPER;

    /**
     * Lazily constructed shared mapper. Class-load of {@code MarkerTableCodec} does not
     * trigger mapper construction; it is built when the first Smile write or read runs.
     */
    static ObjectMapper mapper() {
        // Double-checked locking on the volatile field. The mapper is fully configured in the
        // local m before it is published, so other threads never see it half configured.
        if (MAPPER == null) {
            synchronized (MarkerTableCodec.class) {
                if (MAPPER == null) {
                    ObjectMapper m = new ObjectMapper(new SmileFactory())
                            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
                            // Treat transient fields as a marker to ignore the whole property.
                            .configure(com.fasterxml.jackson.databind.MapperFeature.PROPAGATE_TRANSIENT_MARKER, true)
                            // Drop null fields from the wire.
                            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                            .findAndRegisterModules()
                            .registerModule(new RecipesThatMadeChangesSlimModule());
                    // Fields of any visibility are serialized; getters and is-getters are not
                    // auto-detected. Set after module registration.
                    m.setVisibility(m.getSerializationConfig().getDefaultVisibilityChecker()
                            .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                            .withIsGetterVisibility(JsonAutoDetect.Visibility.NONE)
                            .withFieldVisibility(JsonAutoDetect.Visibility.ANY));
                    MAPPER = m;
                }
            }
        }
        return MAPPER;
    }

    /**
     * Serialize a V3 marker table: header, extern records, then each real marker
     * as id, class name and Smile payload.
     */
    public static void write(BinaryOutput out, MarkerTableWriter table) {
        List<Marker> realEntries = table.getRealEntries();
        List<MarkerTableWriter.ExternEntry> externs = table.getExternEntries();

        // The field order here must match the MarkerTableReader constructor: header, then all
        // extern records, then all real markers.
        out.writeInt32(MAGIC);
        out.writeByte(VERSION);
        out.writeUnsignedVarint(realEntries.size());
        out.writeUnsignedVarint(externs.size());

        // Each extern record is a fixed 32 bytes: the container id and the target id, each as two
        // int64 values.
        for (MarkerTableWriter.ExternEntry e : externs) {
            out.writeInt64(e.containerId().getMostSignificantBits());
            out.writeInt64(e.containerId().getLeastSignificantBits());
            out.writeInt64(e.targetId().getMostSignificantBits());
            out.writeInt64(e.targetId().getLeastSignificantBits());
        }

        for (Marker m : realEntries) {
            UUID id = m.getId();
            out.writeInt64(id.getMostSignificantBits());
            out.writeInt64(id.getLeastSignificantBits());
            // JavaSourceSetProxy is written as a plain JavaSourceSet carrying only its id
            // and name, with an empty classpath. Other marker types serialize directly.
            Marker toSerialize = m instanceof JavaSourceSetProxy proxy
                    ? new JavaSourceSet(m.getId(), proxy.getName(), List.of(), Map.of())
                    : m;
            // The class name comes from toSerialize, so a proxy is read back as a plain
            // JavaSourceSet.
            out.writeString(toSerialize.getClass().getName());
            try {
                byte[] bytes = mapper().writeValueAsBytes(toSerialize);
                // The length prefix lets the reader index every marker by offset and skip its
                // payload without parsing Smile.
                out.writeUnsignedVarint(bytes.length);
                out.writeBytes(bytes);
            } catch (Exception e) {
                // The message names the marker's own class, even when a substituted JavaSourceSet
                // was being written.
                throw new RuntimeException("Failed to serialize marker: " + m.getClass(), e);
            }
        }
    }

}
