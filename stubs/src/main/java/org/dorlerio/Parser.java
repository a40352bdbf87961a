// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import lombok.Value;

import java.nio.file.Path;

public interface Parser {
    @Value
    class Input {
        Path path;
    }
}
