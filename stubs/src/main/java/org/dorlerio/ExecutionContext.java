// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import java.util.function.Consumer;

public interface ExecutionContext {
    Consumer<Throwable> getOnError();
}
