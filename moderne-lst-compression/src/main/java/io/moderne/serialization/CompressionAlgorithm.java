/*
 * Wraps an OutputStream in a compressing stream: compressor tries the requested algorithms in
 * array order and returns the first one whose construction does not throw.
 */
package io.moderne.serialization;

import java.io.OutputStream;

import lombok.SneakyThrows;

import net.jpountz.lz4.LZ4FrameOutputStream;

import org.apache.commons.compress.compressors.xz.XZCompressorOutputStream;
import org.apache.commons.compress.compressors.zstandard.ZstdCompressorOutputStream;

public enum CompressionAlgorithm {
    XZ,
    ZSTD,
    LZ4;

    /**
     * This is the preference order used when the caller passes an empty array, so LZ4 is tried
     * only when named explicitly.
     */
    public static final CompressionAlgorithm[] DEFAULT = new CompressionAlgorithm[] {
            ZSTD,
            XZ
    };

    @SneakyThrows
    public static OutputStream compressor(CompressionAlgorithm[] algorithms, OutputStream os) {
        if (algorithms.length == 0) {
            algorithms = DEFAULT;
        }
        for (int i = 0; i < algorithms.length; i++) {
            CompressionAlgorithm algorithm = algorithms[i];
            try {
                return switch (algorithm) {
                    // Both the XZ and Zstandard streams are built at level 3.
                    case XZ -> new XZCompressorOutputStream(os, 3);
                    case ZSTD -> new ZstdCompressorOutputStream(os, 3);
                    // Only LZ4 reaches this branch.
                    default -> new LZ4FrameOutputStream(os);
                };
            } catch (Throwable t) {
                // fall back to the next algorithm; only the last failure is rethrown
                if (i == algorithms.length - 1) {
                    throw t;
                }
            }
        }
        // This line is unreachable, because every pass either returns a stream or rethrows.
        throw new RuntimeException("Should never get here.");
    }
}
