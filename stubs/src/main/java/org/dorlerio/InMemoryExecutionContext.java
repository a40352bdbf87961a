// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.function.Consumer;

@Getter
@RequiredArgsConstructor
public class InMemoryExecutionContext implements ExecutionContext {
    private final Consumer<Throwable> onError;
}
