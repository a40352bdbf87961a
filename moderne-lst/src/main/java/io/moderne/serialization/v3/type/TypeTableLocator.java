package io.moderne.serialization.v3.type;

import java.nio.file.Path;

public interface TypeTableLocator {

    /**
     * @return the path of the type table file identified by {@code coord}.
     */
    Path locate(TypeTableCoord coord);
}
