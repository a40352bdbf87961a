package io.moderne.serialization.v3.marker;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One {@link MarkerTableReader} per {@code markers.bin} file for the whole process, so the source
 * sets that share an ancestor share its decoded markers too. A missing file reads as an empty table.
 */
public final class MarkerTableReaderCache {

    private static final MarkerTableReaderCache INSTANCE = new MarkerTableReaderCache();

    private final Map<Path, MarkerTableReader> readers = new ConcurrentHashMap<>();

    public static MarkerTableReaderCache getInstance() {
        return INSTANCE;
    }

    public MarkerTableReader acquire(Path markersPath) {
        return readers.computeIfAbsent(markersPath.toAbsolutePath().normalize(),
                p -> Files.exists(p) ? MarkerTableReader.fromFile(p) : MarkerTableReader.empty());
    }

    public void put(Path markersPath, MarkerTableReader reader) {
        readers.put(markersPath.toAbsolutePath().normalize(), reader);
    }

    public void invalidate(Path markersPath) {
        readers.remove(markersPath.toAbsolutePath().normalize());
    }
}
